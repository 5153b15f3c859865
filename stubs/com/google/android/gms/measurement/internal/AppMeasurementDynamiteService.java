package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement service entry point: p is the runtime it hands calls to. */
public class AppMeasurementDynamiteService {
    public unnamed.MeasurementRuntime p;
}
