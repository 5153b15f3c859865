package unnamed;

public final class EventProcessor {
    public EventProcessor(MeasurementManager manager) { }
    public void prepare() { }
}
