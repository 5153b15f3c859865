package unnamed;

import com.google.android.gms.internal.measurement.zzpf;

public final class FeatureFlags {
    private static final zzpf FLAGS = new zzpf();

    /** Loads the process-wide feature flags. */
    public static void load() { FLAGS.zza(); }
}
