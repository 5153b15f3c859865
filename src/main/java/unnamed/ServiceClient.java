package unnamed;

import android.content.ComponentName;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient extends RuntimeComponent {
    public MeasurementService service;
    public ServiceClient(MeasurementRuntime runtime) { super(runtime); }
    public void prepare() { }
    public void resetState() { }
    public void reconnect() { }
    public void fetchAppInstanceId(AtomicReference<String> result) { }
    public void checkOnWorkerThread() { }
    public void checkInitialized() { }
    public AppInfo getAppInfo(boolean full) { return null; }
    public void runOrQueue(Runnable task) { }
    public void restartIdleTimer() { }
    public static void onDisconnected(ServiceClient client, ComponentName name) { }
}
