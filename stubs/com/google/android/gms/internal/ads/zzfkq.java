package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad click pinger: keeps each pinged URL. */
public final class zzfkq {
    public final List<String> pinged = new ArrayList<>();

    public void zzc(String url, Object listener) { pinged.add(url); }
}
