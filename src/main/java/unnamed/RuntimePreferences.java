package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class RuntimePreferences {
    public SharedPreferences preferences;
    public final PreferenceValue<Long> firstOpenTime = new PreferenceValue<>();
    public final PreferenceValue<Long> sessionId = new PreferenceValue<>();
    public final PreferenceValue<String> appInstanceId = new PreferenceValue<>();
    public final PreferenceValue<String> rolloutState = new PreferenceValue<>();
    public final PreferenceValue<String> consentUploadState = new PreferenceValue<>();
    public final PreferenceValue<Bundle> defaultEventParams = new PreferenceValue<>();
    public final PreferenceValue<Boolean> startupDone = new PreferenceValue<>();
    public SharedPreferences getSharedPreferences() { return preferences; }
    public void checkOnWorkerThread() { }
    public ConsentState getConsent() { return null; }
    public boolean canSetConsentSource(int source) { return false; }
    public Boolean getMeasurementEnabled() { return null; }
    public void setMeasurementEnabled(Boolean enabled) { }
    public void setDeferredCollection(boolean deferred) { }
    public boolean isSessionExpired(long now) { return false; }
}
