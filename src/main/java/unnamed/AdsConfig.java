/*
 * Process-wide singleton holding one zzbgc instance, created at class load.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbgc;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final zzbgc flags = new zzbgc();
}
