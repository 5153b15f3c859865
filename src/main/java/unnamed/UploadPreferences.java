/*
 * Upload component storing the first run time, default 0, in the private "measurement.upload"
 * preferences file, which is separate from the runtime's file.
 */
package unnamed;

import android.content.Context;

/** The upload manager's stored values. */
public final class UploadPreferences extends UploadComponent {
    public final PreferenceValue<Long> firstRunTime;

    public UploadPreferences(MeasurementManager manager) {
        super(manager);
        firstRunTime = new PreferenceValue<>(manager.runtime.context.getSharedPreferences("measurement.upload",
                Context.MODE_PRIVATE), "first_run_time", 0L);
    }
}
