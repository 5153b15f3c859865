package unnamed;

import com.google.android.gms.internal.measurement.zzpf;

public final class SessionIdFlags {
    public static final SessionIdFlags INSTANCE = new SessionIdFlags();
    private final zzpf flags = new zzpf();

    /** The session ID flags, which zza() loads. */
    public zzpf get() { return flags; }
}
