/*
 * Writes each message at the priority fixed at construction, under the FA tag.
 */
package unnamed;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    /** Logs the message followed by its arguments, comma separated. */
    public void log(String message, Object... args) {
        // log("Lower", 3, 9) prints "Lower, 3, 9"; null arguments print as null.
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, "FA", text.toString());
    }
}
