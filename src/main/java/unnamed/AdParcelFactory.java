package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Turns an ad request into the parcel the loader takes. */
public final class AdParcelFactory {
    public Bundle create(Context context, AdRequestData request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        parcel.putString("content_url", request.contentUrl);
        return parcel;
    }
}
