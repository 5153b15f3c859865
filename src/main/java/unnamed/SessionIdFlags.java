package unnamed;

import com.google.android.gms.internal.ads.zzbfu;

public final class SessionIdFlags {
    public static final SessionIdFlags INSTANCE = new SessionIdFlags();
    public zzbfu get() { return new zzbfu(); }
}
