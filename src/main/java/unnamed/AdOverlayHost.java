package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** An ad overlay shown in an activity; its views go into the container. */
public final class AdOverlayHost {
    public final Activity activity;
    public final ViewGroup container;

    public AdOverlayHost(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }
}
