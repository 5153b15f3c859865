package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EventTracker extends RuntimeComponent {
    public ConsentUploader consentUploader;
    public final AtomicReference<String> appInstanceIdRef = new AtomicReference<>();
    public EventTracker(MeasurementRuntime runtime) { super(runtime); }
    public void setMeasurementEnabled(Boolean enabled, boolean persist) { }
    public void setInterceptor(BinderHandle handle) { }
    public void setConsent(ConsentState consent, int source, long time) { }
    public void applyConsent(ConsentState consent) { }
    public void startCollection() { }
}
