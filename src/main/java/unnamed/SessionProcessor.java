package unnamed;

public final class SessionProcessor {
    public SessionProcessor(MeasurementManager manager) { }
    public void prepare() { }
}
