package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

/** Where the config reads its flags: the app's manifest meta-data. */
public final class FlagSource {
    private final MeasurementRuntime runtime;

    public FlagSource(MeasurementRuntime runtime) { this.runtime = runtime; }

    /** The meta-data value under name, or null. */
    public Object get(String name) {
        try {
            Bundle metaData = runtime.context.getPackageManager()
                    .getApplicationInfo(runtime.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
