package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad error reporter: logs each error with where it came from. */
public final class zzbxw {
    public static zzbxw zza(Context context) { return new zzbxw(); }

    public void zzw(Throwable t, String where) { Log.e("Ads", where, t); }

    public void zzg(Throwable t, String where) { zzw(t, where); }
}
