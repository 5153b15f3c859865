package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime implements RuntimeContext {
    public final Context context;
    public final MeasurementConfig config;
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
    public MeasurementRuntime(Context context) {
        this.context = context;
        config = new MeasurementConfig(this);
    }
    public void checkAlive() { }
    public Scheduler getScheduler() { return scheduler; }
    public RuntimeLog getLog() { return log; }
    public MeasurementUtils getUtils() { return null; }
    public RuntimePreferences getPreferences() { return null; }
    public AppIdentity getIdentity() { return identity; }
    public EventTracker getEventTracker() { return null; }
    public LocalStore getEventStore() { return localStore; }
    public SessionManager getSessionManager() { return null; }
    public ServiceClient getServiceClient() { return serviceClient; }
    public boolean canUpload() { return false; }
    public boolean isEnabled() { return false; }
}
