package com.google.android.gms.common.api;

/** Stand-in: SKELETON. */
public class Scope {
}
