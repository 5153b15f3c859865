package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzgfa {
    public void zzb(java.util.concurrent.Future<?> update) { }
}
