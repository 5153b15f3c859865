package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzgen {
    public static java.util.concurrent.Future<Object> zzh(Object value) { return null; }
}
