package com.google.android.gms.internal.measurement;

/** Stand-in for a compiled-in flag store: zza() loads its values, counted in loads. */
public final class zzpf {
    public int loads;

    public void zza() { loads++; }
}
