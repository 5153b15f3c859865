package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdLayout extends FrameLayout {
    public AdViewDelegate delegate;
    public BaseAdLayout(Context context) { super(context); }
}
