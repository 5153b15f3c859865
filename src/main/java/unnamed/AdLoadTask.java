package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbjr;

public final class AdLoadTask {
    public zzbjr loader;
    public AdParcelFactory parcelFactory;
    public Context context;
}
