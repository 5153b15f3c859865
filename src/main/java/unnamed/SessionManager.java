/*
 * Runtime component with a timer that runs after the session timeout and, on the worker thread,
 * resets the stored session ID to 0.
 */
package unnamed;

public final class SessionManager extends RuntimeComponent {
    /** Ends the session after SESSION_TIMEOUT. */
    public final DelayedTask activityTimer = new DelayedTask(runtime, RuntimePreferences.SESSION_TIMEOUT) {
        @Override
        public void runTask() {
            runtime.getPreferences().checkOnWorkerThread();
            runtime.getPreferences().sessionId.set(0L);
        }
    };

    public SessionManager(MeasurementRuntime runtime) { super(runtime); }
}
