package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for a click signals source: appends its signals to a URL, failing when it has none. */
public final class zzfhl {
    public final String signals;

    public zzfhl(String signals) { this.signals = signals; }

    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzavj {
        if (signals == null) {
            throw new zzavj();
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
