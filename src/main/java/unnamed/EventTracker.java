/*
 * Applies measurement, consent and session changes to the runtime's preferences.
 * setMeasurementEnabled can persist the setting, then starts or stops collection. setConsent
 * stores consent subject to source ranking, and startCollection refreshes the session.
 */
package unnamed;

import com.google.android.gms.measurement.internal.a;
import java.util.concurrent.atomic.AtomicReference;

public final class EventTracker extends RuntimeComponent {
    public final ConsentUploader consentUploader = new ConsentUploader(runtime);
    public final AtomicReference<String> appInstanceIdRef = new AtomicReference<>();
    public BinderHandle interceptor;
    /**
     * startCollection checks this in-memory consent; applyConsent replaces it without touching
     * preferences.
     */
    public ConsentState consent = ConsentState.DEFAULT;
    public boolean collecting;

    public EventTracker(MeasurementRuntime runtime) { super(runtime); }

    @Override
    public void onInitialize() { consentUploader.start(); }

    /** Null follows the stored setting. */
    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            runtime.getPreferences().setMeasurementEnabled(enabled);
        }
        // With null, runtime.isEnabled decides, and it counts anything but a stored FALSE as
        // enabled.
        if (enabled == null ? runtime.isEnabled() : enabled) {
            startCollection();
        } else {
            collecting = false;
        }
    }

    public void setInterceptor(BinderHandle handle) { interceptor = handle; }

    /** Stores the consent unless a higher-ranked source set the stored one. */
    public void setConsent(ConsentState consent, int source, long time) {
        RuntimePreferences preferences = runtime.getPreferences();
        // A rejected source changes nothing: neither storage value nor the stored consent_source.
        if (!preferences.canSetConsentSource(source)) {
            runtime.getLog().info.log("Lower precedence consent source ignored", source, time);
            return;
        }
        preferences.adStorage.set(consent.adStorage);
        preferences.analyticsStorage.set(consent.analyticsStorage);
        // Records the accepted source under consent_source.
        preferences.preferences.edit().putInt("consent_source", source).apply();
    }

    public void applyConsent(ConsentState consent) { this.consent = consent; }

    /** An expired session is replaced, logged with analytics consent. */
    public void startCollection() {
        collecting = true;
        RuntimePreferences preferences = runtime.getPreferences();
        long now = runtime.clock.currentTimeMillis();
        // A new session ID is the time in whole seconds; for example, now 12345678 ms gives 12345.
        if (preferences.isSessionExpired(now)) {
            preferences.sessionId.set(now / 1000);
            if (consent.isGranted(a.ANALYTICS_STORAGE)) {
                runtime.getEventStore().events.add("session_start");
            }
        }
        // Last activity is updated on every call, whether or not the session was replaced.
        preferences.lastActivity.set(now);
    }
}
