package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class RuntimePreferences {
    public SharedPreferences preferences;
    public final PreferenceValue<Long> firstOpenTime = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<Long> sessionId = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<String> appInstanceId = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<String> rolloutState = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<String> consentUploadState = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<Bundle> defaultEventParams = new PreferenceValue<>(null, null, null);
    public final PreferenceValue<Boolean> startupDone = new PreferenceValue<>(null, null, null);
    public SharedPreferences getSharedPreferences() { return preferences; }
    public void checkOnWorkerThread() { }
    public ConsentState getConsent() { return null; }
    public boolean canSetConsentSource(int source) { return false; }
    public Boolean getMeasurementEnabled() { return null; }
    public void setMeasurementEnabled(Boolean enabled) { }
    public void setDeferredCollection(boolean deferred) { }
    public boolean isSessionExpired(long now) { return false; }
}
