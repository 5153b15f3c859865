package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Stand-in for the ad futures helper. */
public final class zzgen {
    public static <V> Future<V> zzh(V value) { return CompletableFuture.completedFuture(value); }
}
