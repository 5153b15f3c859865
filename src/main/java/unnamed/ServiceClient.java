package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The runtime's client of the in-process service over its MeasurementManager. */
public final class ServiceClient extends RuntimeComponent {
    public MeasurementService service;
    private final List<Runnable> queue = new ArrayList<>();
    /** Drops the service after a minute without calls. */
    public final DelayedTask idleTimer = new DelayedTask(runtime, 60000L) {
        @Override
        public void runTask() {
            runtime.getLog().verbose.log("Inactivity, disconnecting from the service");
            resetState();
        }
    };

    public ServiceClient(MeasurementRuntime runtime) { super(runtime); }

    /** Initializes the client and starts the upload manager behind the service. */
    public void prepare() {
        start();
        runtime.getScheduler().post(new TaskRunner(runtime.manager, new ManagerParams()));
    }

    public void resetState() { service = null; }

    /** Connects on the worker thread, then runs the queued calls. */
    public void reconnect() {
        runtime.getScheduler().post(() -> {
            if (service == null) {
                service = new MeasurementServiceBinder(runtime.manager);
            }
            for (Runnable task : queue) {
                task.run();
            }
            queue.clear();
            restartIdleTimer();
        });
    }

    /** The service's app instance ID goes to result, the tracker and the preferences. */
    public void fetchAppInstanceId(AtomicReference<String> result) {
        checkOnWorkerThread();
        AppInfo appInfo = getAppInfo(false);
        runOrQueue(() -> {
            try {
                String id = service.getAppInstanceId(appInfo);
                result.set(id);
                if (id != null) {
                    runtime.getEventTracker().appInstanceIdRef.set(id);
                    runtime.getPreferences().appInstanceId.set(id);
                }
            } catch (RemoteException e) {
                runtime.getLog().error.log("Failed to get app instance id", e);
            }
        });
    }

    public void checkOnWorkerThread() { runtime.getScheduler().checkOnWorkerThread(); }

    public AppInfo getAppInfo(boolean full) {
        AppIdentity identity = runtime.getIdentity();
        return new AppInfo(identity.getAppPackage(), identity.getGmpAppId());
    }

    /** Runs the call now if connected, else queues it and connects. */
    public void runOrQueue(Runnable task) {
        checkOnWorkerThread();
        if (service != null) {
            task.run();
        } else {
            queue.add(task);
            reconnect();
        }
    }

    public void restartIdleTimer() { idleTimer.start(); }

    public static void onDisconnected(ServiceClient client, ComponentName name) {
        client.runtime.getLog().verbose.log("Service disconnected", name);
        client.resetState();
    }
}
