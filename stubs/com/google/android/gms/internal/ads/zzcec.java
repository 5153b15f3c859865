package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad logger: writes to the Android log. */
public final class zzcec {
    public static void zzf(String message, Throwable t) { Log.w("Ads", message, t); }

    public static void zzh(String message, Throwable t) { Log.e("Ads", message, t); }
}
