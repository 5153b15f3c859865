/*
 * Reads and writes one SharedPreferences key with a typed default. get() returns the default when
 * the key is absent, and set() picks the editor call from the value's runtime type, storing
 * Bundles as Base64 text of their parcel bytes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

/** One stored value: a Long, String, Boolean or (parcelled) Bundle under its key. */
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
        // getAll() reads the value whatever type it was stored as; the cast happens at return.
        Object value = preferences.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        // The default's type decides decoding, so a stored Bundle is only decoded when the default
        // is a Bundle.
        if (defaultValue instanceof Bundle) {
            byte[] bytes = Base64.decode((String) value, Base64.NO_WRAP);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            // Unmarshalling leaves the position at the end, so it must be rewound before
            // readBundle.
            parcel.setDataPosition(0);
            value = parcel.readBundle();
            parcel.recycle();
        }
        return (T) value;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle((Bundle) value);
            editor.putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
            parcel.recycle();
        } else if (value != null) {
            editor.putString(key, value.toString());
        } else {
            // Setting null deletes the key, so the next get() returns the default again.
            editor.remove(key);
        }
        editor.apply();
    }
}
