/*
 * Holds the upload components as fields and looks up apps and conditional properties through
 * database. Scheduler, config, log and clock lookups are forwarded to its runtime.
 */
package unnamed;

import java.util.List;

/** The upload manager: keeps the apps and their data, over its runtime's worker thread. */
public final class MeasurementManager {
    public final MeasurementRuntime runtime;
    public final FlagSource flagSource;
    public boolean started;
    /**
     * Must be non-null before processPendingTasks; its tasks run in insertion order.
     */
    public List<Runnable> pendingTasks;
    public int registeredComponents;
    public int initializedComponents;
    public UploadMonitor uploadMonitor;
    public EventDatabase database;
    public UploadPreferences uploadPreferences;
    public EventProcessor eventProcessor;
    public SessionProcessor sessionProcessor;
    public UploadScheduler uploadScheduler;
    public NetworkHelper networkHelper;

    public MeasurementManager(MeasurementRuntime runtime) {
        this.runtime = runtime;
        flagSource = new FlagSource(runtime);
    }

    public void checkStarted() {
        if (!started) {
            throw new IllegalStateException("Upload manager not started");
        }
    }

    public AppInfo findAppInfo(String appId) {
        return database.apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo app) {
        // Keyed by property name, so a second property with the same name replaces the first for
        // that app.
        database.properties(app.appId).put(property.property.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo app) {
        // Removal matches by name only, and the app's properties map is created if absent.
        database.properties(app.appId).remove(property.property.name);
    }

    /** Runs the queued tasks in order, emptying the queue. */
    public void processPendingTasks() {
        while (!pendingTasks.isEmpty()) {
            // The list is rechecked each pass, so a task that queues another task extends the
            // loop.
            pendingTasks.remove(0).run();
        }
    }

    public void onStarted() {
        getLog().verbose.log("Upload manager started, first run time", uploadPreferences.firstRunTime.get());
    }

    public static void requireInitialized(EventDatabase database) {
        // Rejects both a missing database and one whose initialized flag is false.
        if (database == null || !database.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public Scheduler getScheduler() { return runtime.getScheduler(); }
    public MeasurementConfig getConfig() { return runtime.config; }
    public RuntimeLog getLog() { return runtime.getLog(); }
    public Clock getClock() { return runtime.clock; }
}
