package com.google.android.gms.internal.ads;

/** Stand-in for an ad feature flag: holds its value. */
public final class zzbfu {
    public Object value = false;

    public Object zza() { return value; }
}
