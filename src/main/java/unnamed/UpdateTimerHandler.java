/*
 * Holds the zzgfa passed in, which receives the timer updates.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgfa;

public final class UpdateTimerHandler {
    public final zzgfa timerUpdates;

    public UpdateTimerHandler(zzgfa timerUpdates) { this.timerUpdates = timerUpdates; }
}
