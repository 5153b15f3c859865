/*
 * parse maps each of two settings strings to TRUE, FALSE or null. isGranted then treats only FALSE
 * as a refusal, and equality compares both fields.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.a;
import java.util.Objects;

/** Consent for ad and analytics storage; null means not set, which counts as granted. */
public final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentState(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** Reads "granted" or "denied" under "ad_storage" and "analytics_storage". */
    public static ConsentState parse(Bundle settings) {
        return new ConsentState(read(settings, "ad_storage"), read(settings, "analytics_storage"));
    }

    private static Boolean read(Bundle settings, String key) {
        String value = settings.getString(key);
        // Any other value, absent or "GRANTED" in capitals, yields null, which isGranted counts as
        // granted.
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    public boolean isGranted(a type) {
        // Any type other than a.AD_STORAGE reads analyticsStorage.
        return !Boolean.FALSE.equals(type == a.AD_STORAGE ? adStorage : analyticsStorage);
    }

    @Override
    public boolean equals(Object o) {
        // Two parses of the same settings compare equal, and a state with both fields null equals
        // DEFAULT.
        return o instanceof ConsentState && Objects.equals(adStorage, ((ConsentState) o).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentState) o).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
