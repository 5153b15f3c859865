package unnamed;

public final class EventDatabase {
    public EventDatabase(MeasurementManager manager) { }
    public void prepare() { }
    public void cleanup() { }
}
