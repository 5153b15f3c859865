package com.google.android.gms.common.api;

/** Stand-in for an access scope the sign-in asks for: carries nothing here. */
public final class Scope {
}
