package com.google.android.gms.measurement.internal;

/** Stand-in: SKELETON. */
public enum a {
    ANALYTICS_STORAGE
}
