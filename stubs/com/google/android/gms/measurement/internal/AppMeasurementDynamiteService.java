package com.google.android.gms.measurement.internal;

/** Stand-in: SKELETON. */
public class AppMeasurementDynamiteService {
    public unnamed.MeasurementRuntime p;
}
