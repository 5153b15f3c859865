/*
 * Holds what recording a click needs: the view and its context, both fixed at construction, the
 * click signals, an optional second signals helper, and the pinger that sends the click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.zzfhl;
import com.google.android.gms.internal.ads.zzfkq;

/** Records clicks from an ad's tagging script; signalsHelper may be null. */
public final class TaggingJsInterface {
    public final View view;
    public final Context context;
    public final zzfhl clickSignals;
    public final zzfhl signalsHelper;
    public final zzfkq clickPinger;

    public TaggingJsInterface(View view, zzfhl clickSignals, zzfhl signalsHelper, zzfkq clickPinger) {
        this.view = view;
        // The context is taken from the view here, so construction needs a non-null view.
        this.context = view.getContext();
        this.clickSignals = clickSignals;
        this.signalsHelper = signalsHelper;
        this.clickPinger = clickPinger;
    }
}
