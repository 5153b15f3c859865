package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime implements RuntimeContext {
    public Context context;
    public MeasurementConfig config;
    public Clock clock;
    public long creationTime;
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
    public void checkAlive() { }
    public Scheduler getScheduler() { return null; }
    public RuntimeLog getLog() { return null; }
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
