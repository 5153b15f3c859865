/*
 * Robolectric tests that drive ad helpers through TaskRunner. Each test builds a runner from a
 * helper and its input, calls run() directly on the test thread, then checks the view tree, window
 * background, pinged URL, timer updates, loaded parcel or the logs under tag "Ads". Each test
 * instance gets its own activity, frame layout and request data with URL "u".
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.*;
import java.util.List;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout f = new FrameLayout(a);
    AdRequestData d = new AdRequestData("u");

    List<LogItem> logs() { return ShadowLog.getLogsForTag("Ads"); }

    /**
     * Uses a fresh pinger on each call and returns the first URL it pinged.
     */
    String ping(zzfhl helper, zzfhl signals) {
        zzfkq p = new zzfkq();
        new TaskRunner(new TaggingJsInterface(f, signals, helper, p), "http://a").run();
        return p.pinged.get(0);
    }

    @Test public void addsView() {
        View v = new View(a);
        // The wrapped view must end up as a child of the frame layout.
        new TaskRunner(new AdOverlayHost(a, f), ObjectWrappers.wrap(v)).run();
        assertSame(f, v.getParent());
    }

    @Test public void setsBackground() {
        ColorDrawable c = new ColorDrawable(1);
        new TaskRunner(new BackgroundChange(new AdOverlayHost(a, f)), c).run();
        assertSame(c, shadowOf(a.getWindow()).getBackgroundDrawable());
    }

    @Test public void pingsClick() {
        zzfhl h = new zzfhl("h"), c = new zzfhl("c");
        // With the flag off, the click signals' "c" goes into the ms parameter.
        assertEquals("http://a?ms=c", ping(h, c));
        zzbgc.zzlr.value = true;
        // Once zzbgc.zzlr is true, the helper's "h" is used instead, and a null helper falls back
        // to the click signals.
        assertEquals("http://a?ms=h", ping(h, c));
        assertEquals("http://a?ms=c", ping(null, c));
        // Signals holding null leave the URL bare and, per the checks below, log the failure and a
        // zzavj.
        assertEquals("http://a", ping(null, new zzfhl(null)));
        // The flag is static, so it is reset to keep it from leaking into later tests.
        zzbgc.zzlr.value = false;
        assertEquals("Failed to append the click signal to URL: ", logs().get(0).msg);
        assertEquals("TaggingLibraryJsInterface.recordClick", logs().get(1).msg);
        assertTrue(logs().get(1).throwable instanceof zzavj);
    }

    @Test public void updatesTimer() throws Exception {
        zzgfa u = new zzgfa();
        // A one-slot array lets the handler be filled after the runner is built; the first run,
        // with null, posts nothing.
        zzdrz[] h = {null};
        Runnable r = new TaskRunner(new UpdateTimerHandler(u), h);
        r.run();
        assertTrue(u.updates.isEmpty());
        h[0] = new zzdrz();
        r.run();
        Future<?> t = u.updates.get(0);
        // The posted future is already complete and yields the handler object set before the
        // second run.
        assertTrue(t.isDone());
        assertSame(h[0], t.get());
    }

    @Test public void loadsAd() {
        zzbjr l = new zzbjr();
        new TaskRunner(new AdLoadTask(l, a), d).run();
        assertEquals("u", l.parcels.get(0).getString("content_url"));
        assertEquals(a.getPackageName(), l.parcels.get(0).getString("package"));
        RemoteException e = new RemoteException();
        // This zzg throws, so the RemoteException must be logged rather than escape run().
        new TaskRunner(new AdLoadTask(new zzbjr() {
            @Override public void zzg(android.os.Bundle p) throws RemoteException { throw e; }
        }, a), d).run();
        assertEquals("Failed to load ad.", logs().get(0).msg);
        assertSame(e, logs().get(0).throwable);
    }

    @Test public void layoutLoadsAd() {
        zzbjr l = new zzbjr();
        new TaskRunner(new BaseAdLayout(a, new AdLoadTask(l, a)), new AdRequestHolder(d)).run();
        assertEquals("u", l.parcels.get(0).getString("content_url"));
        // An unchecked exception from zzg is caught at the layout and logged under its own
        // message.
        new TaskRunner(new BaseAdLayout(a, new AdLoadTask(new zzbjr() {
            @Override public void zzg(android.os.Bundle p) { throw new IllegalStateException(); }
        }, a)), new AdRequestHolder(d)).run();
        assertEquals("BaseAdView.loadAd", logs().get(0).msg);
        assertTrue(logs().get(0).throwable instanceof IllegalStateException);
    }
}
