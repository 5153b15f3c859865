package unnamed;

import android.content.SharedPreferences;

/** One stored value: a Long, String or Boolean under its key. */
public final class PreferenceValue<T> {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;

    public PreferenceValue(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value != null) {
            editor.putString(key, value.toString());
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
