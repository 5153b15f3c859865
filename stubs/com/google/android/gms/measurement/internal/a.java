package com.google.android.gms.measurement.internal;

/** Stand-in for the consent storage types. */
public enum a {
    AD_STORAGE, ANALYTICS_STORAGE
}
