package unnamed;

import com.google.android.gms.internal.ads.zzgfa;

public final class UpdateTimerHandler {
    public zzgfa timerUpdates;
}
