/*
 * Drives a measurement runtime under Robolectric by posting TaskRunner jobs onto its scheduler,
 * then checks its preferences, the runtime's database and service binder, and log lines tagged
 * "FA". setUp grants network permissions, installs the shared meta Bundle as the app's manifest
 * metadata, and registers the receiver and service components, so every runtime started in a test
 * reads the same configuration. Tests change meta between starts to alter what later starts or
 * jobs see. Preferences persist across runtimes built on the same app, so one start can observe
 * state left by an earlier one.
 */
package unnamed;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.*;
import com.google.android.gms.measurement.internal.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRuntimeTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Doubles as the manifest metadata and, in some tests, as consent settings or default event
     * params, so edits show up wherever it is in use.
     */
    final Bundle meta = new Bundle();
    /**
     * Startup parameters with no init params, used for a plain start.
     */
    final RuntimeParams none = new RuntimeParams();
    /**
     * Collects whatever the callback jobs deliver, in call order.
     */
    final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE);
        var pm = shadowOf(app.getPackageManager());
        // Assigns the Bundle object itself, so later puts into meta are seen without registering
        // anything again.
        pm.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        pm.addReceiverIfNotPresent(new ComponentName(app, MeasurementUtils.RECEIVER));
        pm.addServiceIfNotPresent(new ComponentName(app, MeasurementUtils.SERVICE));
        meta.putString("gmp_app_id", "1:a");
    }

    /**
     * After posting the task, each of the two joined empty tasks goes through the same scheduler;
     * this lets work the task posts in turn run before the caller asserts.
     */
    void post(MeasurementRuntime rt, Runnable task) {
        rt.getScheduler().post(task);
        for (int i = 0; i < 2; i++) {
            CompletableFuture.runAsync(() -> { }, rt.getScheduler()::post).join();
        }
    }

    /**
     * Every call builds a new runtime on the same app, so stored preferences carry over from
     * earlier starts within the test.
     */
    MeasurementRuntime start(RuntimeParams params) {
        var rt = new MeasurementRuntime(app);
        rt.getScheduler().post(new TaskRunner(rt, params));
        post(rt, () -> { });
        return rt;
    }

    /**
     * Matches by prefix against every "FA" log line of the test, including lines from earlier
     * starts.
     */
    boolean logged(String text) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(i -> i.msg.startsWith(text));
    }

    @Test
    public void startsAndResetsOnNewAppId() {
        var rt = start(none);
        var p = rt.getPreferences();
        // Checks that startup ran and did not log a "Not all" line.
        assertTrue(logged("App measurement initialized") && !logged("Not all"));
        assertTrue(p.startupDone.get() && rt.getEventTracker().collecting
                && rt.getSessionManager().activityTimer.scheduledAt != 0);
        // With meta as default params, the database later holds gmp_app_id "1:a" under the package
        // name.
        p.defaultEventParams.set(meta);
        p.setMeasurementEnabled(false);
        var again = start(none);
        // The second start keeps the first open time stamped by the first runtime.
        assertEquals(rt.creationTime, (long) again.getPreferences().firstOpenTime.get());
        var db = again.manager.database;
        assertEquals("1:a", db.defaultParams.get(app.getPackageName()).getString("gmp_app_id"));
        assertEquals(db.appInstanceIds.get(app.getPackageName()), again.getPreferences().appInstanceId.get());
        // A different app id makes the next start restamp the first open time with the new
        // runtime's creationTime, while the disabled measurement flag survives.
        meta.putString("gmp_app_id", "2:b");
        rt = start(none);
        p = rt.getPreferences();
        assertFalse(p.getMeasurementEnabled());
        assertEquals(rt.creationTime, (long) p.firstOpenTime.get());
        assertTrue(logged("Rechecking which service"));
    }

    String consent(RuntimeParams params) {
        var p = start(params).getPreferences();
        // Yields "<consent_source> <analytics granted>", with the source reading 0 when nothing is
        // stored.
        return p.preferences.getInt("consent_source", 0) + " " + p.getConsent().isGranted(a.ANALYTICS_STORAGE);
    }

    @Test
    public void consentAndNoUpload() {
        // Clearing also drops gmp_app_id, and meta then serves as the init consent settings.
        meta.clear();
        var params = new RuntimeParams();
        params.initParams = new InitParams();
        params.initParams.consentSettings = meta;
        meta.putString("analytics_storage", "denied");
        // Denied analytics storage from init params gives source 30 and no grant.
        assertEquals("30 false", consent(params));
        meta.putString("gmp_app_id", "1:a");
        // Without init params the source is -10, and the manifest flag set next turns the grant
        // off.
        assertEquals("-10 true", consent(none));
        meta.putBoolean("google_analytics_default_allow_analytics_storage", false);
        assertEquals("-10 false", consent(none));
        shadowOf(app).denyPermissions(INTERNET);
        // Only the log line matters here, so the result is ignored.
        consent(none);
        assertTrue(logged("App is missing INTERNET"));
    }

    @Test
    public void runtimeJobs() throws Exception {
        var rt = start(none);
        var p = rt.getPreferences();
        var t = rt.getEventTracker();
        p.appInstanceId.set("i");
        // Job "a" leaves the stored instance id in place, while job "b" becomes the tracked id and
        // clears it.
        new TaskRunner(t, "a").run();
        assertEquals("i", p.appInstanceId.get());
        new TaskRunner(t, "b").run();
        assertEquals("b", rt.getIdentity().trackedId);
        assertNull(p.appInstanceId.get());
        calls.clear();
        var r = new TaskRunner(t, calls::add);
        r.run();
        // The callback receives a Bundle whose "r" entry equals the stored session id.
        assertEquals((long) p.sessionId.get(), ((Bundle) calls.get(0)).getLong("r"));
        // Once lastActivity is set to 1, the same job delivers null.
        p.lastActivity.set(1L);
        r.run();
        assertNull(calls.get(1));
        p.analyticsStorage.set(false);
        r.run();
        assertTrue(logged("Analytics storage consent"));
        // Takes effect without a restart because meta is the live metadata.
        meta.putBoolean("session_id_enabled", false);
        r.run();
        assertTrue(logged("getSessionId has been disabled"));
        post(rt, new TaskRunner(t, false));
        assertFalse(p.getMeasurementEnabled() || t.collecting);
        // Running the timer job directly and then through the scheduler zeroes the session id;
        // with the id set to 5 afterwards, a further posted run leaves it unchanged.
        var timer = new TaskRunner(rt.getSessionManager().activityTimer, rt);
        timer.run();
        post(rt, timer);
        assertEquals(0, (long) p.sessionId.get());
        p.sessionId.set(5L);
        post(rt, timer);
        assertEquals(5, (long) p.sessionId.get());
        var s = new AppMeasurementDynamiteService();
        s.p = rt;
        var h = new BinderHandle(new Binder());
        // Handing the service a binder handle installs it as the tracker's interceptor.
        new TaskRunner(s, h).run();
        assertSame(h, t.interceptor);
    }

    @Test
    public void clientJobs() {
        var c = start(none).serviceClient;
        var b = (MeasurementServiceBinder) c.service;
        var screen = new ScreenInfo(3, "s", "S");
        // Zeroing the idle timer shows that sending a screen reschedules it.
        c.idleTimer.scheduledAt = 0;
        new TaskRunner(c, screen).run();
        // The binder receives the screen fields plus the app's package name.
        assertEquals(List.of(3L, "s", "S", app.getPackageName()), List.of(b.screenId, b.screenName, b.screenClass, b.screenPackage));
        assertNotEquals(0, c.idleTimer.scheduledAt);
        // A connection holder run with a null binder drops the client's service, so the next send
        // fails and is logged.
        new TaskRunner(new ServiceConnectionHolder(c), null).run();
        assertNull(c.service);
        new TaskRunner(c, screen).run();
        assertTrue(logged("Failed to send current"));
    }
}
