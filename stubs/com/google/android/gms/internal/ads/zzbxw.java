package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzbxw {
    public static zzbxw zza(android.content.Context context) { return null; }
    public void zzw(Throwable t, String where) { }
    public void zzg(Throwable t, String where) { }
}
