package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Stand-in for the ad timer update sink: keeps each update. */
public final class zzgfa {
    public final List<Future<?>> updates = new ArrayList<>();

    public void zzb(Future<?> update) { updates.add(update); }
}
