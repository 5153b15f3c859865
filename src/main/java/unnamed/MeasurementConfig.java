package unnamed;

import android.app.Application;

/** The runtime's settings, read from its provider, the app's manifest meta-data. */
public final class MeasurementConfig {
    public final MeasurementRuntime runtime;
    public FlagSource provider;

    public MeasurementConfig(MeasurementRuntime runtime) {
        this.runtime = runtime;
        provider = new FlagSource(runtime);
    }

    public long getVersion() { return 74029L; }

    public Boolean getBooleanFlag(String name) {
        Object value = provider.get(name);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** A flag is on unless the app's settings turn it off. */
    public boolean isEnabled(String appId, MeasurementFlags flag) {
        return !Boolean.FALSE.equals(getBooleanFlag(flag.key));
    }

    public boolean isServiceProcess() {
        return String.valueOf(Application.getProcessName()).endsWith(":measurement");
    }

    public boolean hasDeferredSetting() {
        return getBooleanFlag("measurement_deferred_collection") != null;
    }
}
