package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** An ad view; its delegate loads its ads. */
public final class BaseAdLayout extends FrameLayout {
    public final AdLoadTask delegate;

    public BaseAdLayout(Context context, AdLoadTask delegate) {
        super(context);
        this.delegate = delegate;
    }
}
