/*
 * Keeps the runtime's persistent state in the private "measurement" preferences file. Every
 * PreferenceValue field is created in onInitialize, so the fields stay null until start() has run.
 * Consent, measurement-enabled and session checks read through those fields. The consent source
 * and the deferred-collection flag are read from or written to the file directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/** The runtime's state, in SharedPreferences opened when the component starts. */
public final class RuntimePreferences extends RuntimeComponent {
    /**
     * Thirty minutes in milliseconds (30 × 60 × 1000); SessionManager's timer uses the same span.
     */
    public static final long SESSION_TIMEOUT = 1800000L;
    public SharedPreferences preferences;
    public PreferenceValue<Long> firstOpenTime, sessionId, lastActivity;
    public PreferenceValue<String> appInstanceId, rolloutState, consentUploadState;
    public PreferenceValue<Bundle> defaultEventParams;
    public PreferenceValue<Boolean> startupDone, adStorage, analyticsStorage;
    private PreferenceValue<Boolean> measurementEnabled;

    public RuntimePreferences(MeasurementRuntime runtime) { super(runtime); }

    @Override
    public void onInitialize() {
        // The file must be open before the value() calls below, because each one captures the
        // preferences reference.
        preferences = runtime.context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        firstOpenTime = value("first_open_time", 0L);
        sessionId = value("session_id", 0L);
        lastActivity = value("last_activity", 0L);
        appInstanceId = value("app_instance_id", null);
        rolloutState = value("rollout_state", null);
        consentUploadState = value("consent_upload_state", null);
        defaultEventParams = value("default_event_parameters", new Bundle());
        startupDone = value("startup_done", false);
        // Null defaults keep unset consent and enablement apart from an explicit false.
        adStorage = value("ad_storage", null);
        analyticsStorage = value("analytics_storage", null);
        measurementEnabled = value("measurement_enabled", null);
    }

    private <T> PreferenceValue<T> value(String key, T defaultValue) {
        return new PreferenceValue<>(preferences, key, defaultValue);
    }

    public SharedPreferences getSharedPreferences() { return preferences; }

    public void checkOnWorkerThread() { runtime.getScheduler().checkOnWorkerThread(); }

    public ConsentState getConsent() {
        return new ConsentState(adStorage.get(), analyticsStorage.get());
    }

    /** A source may replace the stored consent when it ranks at least as high: lower is higher. */
    public boolean canSetConsentSource(int source) {
        // An unset source reads as 100; e.g. with 5 stored, source 3 may write and 7 may not.
        return source <= preferences.getInt("consent_source", 100);
    }

    public Boolean getMeasurementEnabled() { return measurementEnabled.get(); }

    public void setMeasurementEnabled(Boolean enabled) { measurementEnabled.set(enabled); }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public boolean isSessionExpired(long now) {
        // With no recorded activity, lastActivity is 0; e.g. last 1000 and now 1801000 is exactly
        // expired.
        return now - lastActivity.get() >= SESSION_TIMEOUT;
    }
}
