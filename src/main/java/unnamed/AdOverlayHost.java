package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdOverlayHost {
    public ViewGroup container;
    public Activity activity;
}
