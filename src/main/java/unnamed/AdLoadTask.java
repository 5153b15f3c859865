package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbjr;

/** Loads ads through the loader (TaskRunner kind 4); the delegate of a BaseAdLayout. */
public final class AdLoadTask {
    public final zzbjr loader;
    public final AdParcelFactory parcelFactory = new AdParcelFactory();
    public final Context context;

    public AdLoadTask(zzbjr loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public void loadAd(AdRequestData request) {
        new TaskRunner(this, request).run();
    }
}
