package com.google.android.gms.internal.ads;

/** Stand-in for an ad timer update. */
public final class zzdrz {
}
