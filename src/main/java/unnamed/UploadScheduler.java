package unnamed;

public final class UploadScheduler {
    public UploadScheduler(MeasurementManager manager) { }
    public void prepare() { }
}
