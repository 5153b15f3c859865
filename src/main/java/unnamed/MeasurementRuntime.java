/*
 * Builds the measurement components in its constructor and hands them out through getters. Upload
 * eligibility is worked out from permissions, app kind and process. The enabled check reads the
 * stored preferences.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime implements RuntimeContext {
    public final Context context;
    public final MeasurementConfig config;
    /**
     * Every timestamp here comes from this clock; creationTime reads it in a later field
     * initializer, so the clock must be declared first.
     */
    public final Clock clock = System::currentTimeMillis;
    public final long creationTime = clock.currentTimeMillis();
    private final Scheduler scheduler = new Scheduler();
    private final RuntimeLog log = new RuntimeLog();
    public String appIdOverride;
    public LocalStore localStore;
    public AppIdentity identity;
    public NetworkMonitor networkMonitor;
    public ServiceClient serviceClient;
    public RuntimeComponent startupComponent;
    public RuntimeComponent storageComponent;
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean initialized;
    /** The in-process upload manager behind the service client. */
    public final MeasurementManager manager;
    private final MeasurementUtils utils;
    private final SessionManager sessionManager;
    private final EventTracker tracker;
    private final RuntimePreferences preferences;

    public MeasurementRuntime(Context context) {
        this.context = context;
        config = new MeasurementConfig(this);
        utils = new MeasurementUtils(this);
        utils.start();
        sessionManager = new SessionManager(this);
        sessionManager.start();
        // The same objects serve both as the generic startup and storage components and through
        // the typed getters.
        startupComponent = tracker = new EventTracker(this);
        storageComponent = preferences = new RuntimePreferences(this);
        // Only utils and sessionManager are started here; the tracker, the preferences and the
        // manager are only created.
        manager = new MeasurementManager(this);
    }

    public void checkAlive() {
        if (!initialized) {
            throw new IllegalStateException("Runtime not initialized");
        }
    }

    public Scheduler getScheduler() { return scheduler; }
    public RuntimeLog getLog() { return log; }
    public MeasurementUtils getUtils() { return utils; }
    public RuntimePreferences getPreferences() { return preferences; }
    /**
     * The constructor does not set identity, localStore or serviceClient, so these getters return
     * null until those fields are assigned.
     */
    public AppIdentity getIdentity() { return identity; }
    public EventTracker getEventTracker() { return tracker; }
    public LocalStore getEventStore() { return localStore; }
    public SessionManager getSessionManager() { return sessionManager; }
    public ServiceClient getServiceClient() { return serviceClient; }

    public boolean canUpload() {
        // Both permissions are required, plus one of: an instant app, the measurement service
        // process, or both receiver and service enabled. && binds tighter than ||.
        return utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageChecks.from(context).isInstantApp() || config.isServiceProcess()
                        || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context));
    }

    public boolean isEnabled() {
        // Only FALSE disables; a null setting counts as enabled.
        return !Boolean.FALSE.equals(preferences.getMeasurementEnabled());
    }
}
