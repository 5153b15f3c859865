/*
 * Helper checks for the runtime: whether a package is this debuggable app, whether a permission is
 * granted, whether the named receiver or service is enabled, and whether a stored app ID changed.
 * It can also hand a long back through a callback bundle. Instance methods read the runtime's
 * context; the enabled checks are static and take a context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

public final class MeasurementUtils extends RuntimeComponent {
    public static final String RECEIVER = "unnamed.AppMeasurementReceiver";
    public static final String SERVICE = "unnamed.AppMeasurementService";

    public MeasurementUtils(MeasurementRuntime runtime) { super(runtime); }

    /** Whether packageName is this app and it is debuggable. */
    public boolean isDebugApp(String packageName) {
        // The debuggable flag comes from this app's own ApplicationInfo, so another package name
        // always gives false.
        return packageName.equals(runtime.context.getPackageName())
                && (runtime.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean hasPermission(String permission) {
        return runtime.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, RECEIVER, true);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, SERVICE, false);
    }

    private static boolean isEnabled(Context context, String name, boolean receiver) {
        ComponentName component = new ComponentName(context, name);
        PackageManager packageManager = context.getPackageManager();
        try {
            // The boolean picks the lookup; either one returns component info whose enabled field
            // is the answer.
            return (receiver ? packageManager.getReceiverInfo(component, 0) : packageManager.getServiceInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // A component the package does not declare counts as disabled instead of raising an
            // error.
            return false;
        }
    }

    /** The GMP app ID, or without one the AdMob app ID, differs from the one stored. */
    public boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        // The AdMob pair is compared only when the GMP ID is empty; e.g. GMP "" with AdMob "b"
        // against stored "a" gives true.
        return TextUtils.isEmpty(gmpAppId) ? differs(admobAppId, storedAdmobAppId) : differs(gmpAppId, storedGmpAppId);
    }

    private static boolean differs(String id, String storedId) {
        // An empty new ID or a missing stored ID never counts as a change; e.g. "a" against null
        // gives false, "a" against "b" gives true.
        return !TextUtils.isEmpty(id) && storedId != null && !id.equals(storedId);
    }

    /** Delivers value under "r". */
    public void sendLong(BundleCallback callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.deliver(bundle);
        } catch (RemoteException e) {
            // A failed remote delivery is logged and swallowed, so the caller carries on.
            runtime.getLog().error.log("Error returning long value to wrapper", e);
        }
    }
}
