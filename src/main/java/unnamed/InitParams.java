/*
 * Holds initialization parameters, here only a bundle of consent settings.
 */
package unnamed;

import android.os.Bundle;

public final class InitParams {
    public Bundle consentSettings;
}
