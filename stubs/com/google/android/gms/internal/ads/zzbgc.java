package com.google.android.gms.internal.ads;

/** Stand-in for the ad flag store: reads a flag's value. */
public final class zzbgc {
    public static final zzbfu zzlr = new zzbfu();

    public Object zza(zzbfu flag) { return flag.zza(); }
}
