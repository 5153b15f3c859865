package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzdrz {
}
