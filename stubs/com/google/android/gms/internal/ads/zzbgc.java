package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzbgc {
    public static final zzbfu zzlr = new zzbfu();
    public Object zza(zzbfu flag) { return null; }
}
