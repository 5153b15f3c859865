package com.google.android.gms.internal.ads;

/** Stand-in: SKELETON. */
public class zzbjr {
    public void zzg(Object parcel) throws android.os.RemoteException { }
}
