package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzfhl {
    public android.net.Uri zza(android.net.Uri uri, android.content.Context context, android.view.View view, android.app.Activity activity) throws zzavj { return uri; }
}
