package unnamed;

public final class MeasurementConfig {
    public final MeasurementRuntime runtime;
    public MeasurementConfig(MeasurementRuntime runtime) { this.runtime = runtime; }
    public FlagSource provider;
    public long getVersion() { return 0; }
    public Boolean getBooleanFlag(String name) { return null; }
    public boolean isEnabled(String appId, MeasurementFlags flag) { return false; }
    public boolean isServiceProcess() { return false; }
    public boolean hasDeferredSetting() { return false; }
}
