package unnamed;

public final class ConsentUploader extends RuntimeComponent {
    public ConsentUploader(MeasurementRuntime runtime) { super(runtime); }
    public boolean isReady() { return false; }
    public boolean isPending() { return false; }
}
