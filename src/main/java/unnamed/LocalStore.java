package unnamed;

public final class LocalStore extends RuntimeComponent {
    public LocalStore(MeasurementRuntime runtime) { super(runtime); }
    public void initialize() { }
    public void clear() { }
}
