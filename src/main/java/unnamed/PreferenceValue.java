package unnamed;

import android.content.SharedPreferences;

public final class PreferenceValue<T> {
    public PreferenceValue(SharedPreferences preferences, String key, T defaultValue) { }
    public T get() { return null; }
    public void set(T value) { }
}
