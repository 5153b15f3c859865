package unnamed;

public final class UploadPreferences {
    public UploadPreferences(MeasurementManager manager) { }
    public void prepare() { }
    public final PreferenceValue<Long> firstRunTime = new PreferenceValue<>(null, null, null);
}
