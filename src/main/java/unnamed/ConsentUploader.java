package unnamed;

/** Tracks a consent upload left pending in the preferences. */
public final class ConsentUploader extends RuntimeComponent {
    public ConsentUploader(MeasurementRuntime runtime) { super(runtime); }

    public boolean isReady() { return initialized; }

    public boolean isPending() { return runtime.getPreferences().consentUploadState.get() != null; }
}
