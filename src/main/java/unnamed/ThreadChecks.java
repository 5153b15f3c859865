/*
 * Tells whether the caller is on the main looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
