package unnamed;

import java.util.List;

public final class MeasurementManager {
    public final MeasurementRuntime runtime;
    public MeasurementManager(MeasurementRuntime runtime) { this.runtime = runtime; }
    public boolean started;
    public List<Runnable> pendingTasks;
    public FlagSource flagSource;
    public int registeredComponents;
    public int initializedComponents;
    public UploadMonitor uploadMonitor;
    public EventDatabase database;
    public UploadPreferences uploadPreferences;
    public EventProcessor eventProcessor;
    public SessionProcessor sessionProcessor;
    public UploadScheduler uploadScheduler;
    public NetworkHelper networkHelper;
    public void checkStarted() { }
    public AppInfo findAppInfo(String appId) { return null; }
    public void setConditionalProperty(ConditionalProperty property, AppInfo app) { }
    public void removeConditionalProperty(ConditionalProperty property, AppInfo app) { }
    public Scheduler getScheduler() { return runtime.getScheduler(); }
    public void processPendingTasks() { }
    public MeasurementConfig getConfig() { return runtime.config; }
    public RuntimeLog getLog() { return runtime.getLog(); }
    public Clock getClock() { return runtime.clock; }
    public void onStarted() { }
    public static void requireInitialized(EventDatabase database) { }
}
