package unnamed;

public class RuntimeComponent {
    public final MeasurementRuntime runtime;
    public RuntimeComponent(MeasurementRuntime runtime) { this.runtime = runtime; }
    public void start() { }
}
