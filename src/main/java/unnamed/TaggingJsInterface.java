package unnamed;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.zzfhl;
import com.google.android.gms.internal.ads.zzfkq;

public final class TaggingJsInterface {
    public zzfhl signalsHelper;
    public zzfhl clickSignals;
    public Context context;
    public View view;
    public zzfkq clickPinger;
}
