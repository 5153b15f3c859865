package com.google.android.gms.internal.ads;

/** Stand-in for the failure of appending click signals. */
public final class zzavj extends Exception {
}
