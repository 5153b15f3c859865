package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the remote ad loader: keeps each request parcel. */
public class zzbjr {
    public final List<Bundle> parcels = new ArrayList<>();

    public void zzg(Bundle parcel) throws RemoteException { parcels.add(parcel); }
}
