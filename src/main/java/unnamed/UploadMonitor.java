package unnamed;

public final class UploadMonitor {
    public UploadMonitor(MeasurementManager manager) { }
    public void prepare() { }
}
