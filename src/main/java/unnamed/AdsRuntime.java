/*
 * Process-wide singleton holding one zzbxw as errorReporter, created at class load.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxw;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final zzbxw errorReporter = new zzbxw();
}
