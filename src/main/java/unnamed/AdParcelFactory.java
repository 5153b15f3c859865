package unnamed;

import android.content.Context;

public final class AdParcelFactory {
    public Object create(Context context, AdRequestData request) { return null; }
}
