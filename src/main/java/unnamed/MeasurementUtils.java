package unnamed;

import android.content.Context;

public final class MeasurementUtils extends RuntimeComponent {
    public MeasurementUtils(MeasurementRuntime runtime) { super(runtime); }
    public boolean isDebugApp(String packageName) { return false; }
    public boolean hasPermission(String permission) { return false; }
    public static boolean isReceiverEnabled(Context context) { return false; }
    public static boolean isServiceEnabled(Context context) { return false; }
    public boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) { return false; }
    public void sendLong(BundleCallback callback, long value) { }
}
