package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzcec {
    public static void zzf(String message, Throwable t) { }
    public static void zzh(String message, Throwable t) { }
}
