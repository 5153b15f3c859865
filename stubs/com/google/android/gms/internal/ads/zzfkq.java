package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzfkq {
    public void zzc(String url, Object listener) { }
}
