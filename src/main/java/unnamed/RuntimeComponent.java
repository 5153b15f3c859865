package unnamed;

/** A part of the runtime: counted in expectedComponents, and in initializedComponents once started. */
public class RuntimeComponent {
    public final MeasurementRuntime runtime;
    public boolean initialized;

    public RuntimeComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
        runtime.expectedComponents++;
    }

    /** Initializes the component once. */
    public void start() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        runtime.initializedComponents.incrementAndGet();
        initialized = true;
    }

    public void onInitialize() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
