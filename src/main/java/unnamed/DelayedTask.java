package unnamed;

import java.util.concurrent.Future;

/** Runs runTask() on the worker thread, delayMillis after start(), through TaskRunner kind 11. */
public abstract class DelayedTask {
    private final MeasurementRuntime runtime;
    private final long delayMillis;
    private Future<?> pending;
    public long scheduledAt;

    public DelayedTask(MeasurementRuntime runtime, long delayMillis) {
        this.runtime = runtime;
        this.delayMillis = delayMillis;
    }

    public abstract void runTask();

    /** Schedules the task, replacing an earlier scheduling. */
    public void start() {
        if (pending != null) {
            pending.cancel(false);
        }
        scheduledAt = runtime.clock.currentTimeMillis();
        pending = runtime.getScheduler().postDelayed(new TaskRunner(this, runtime), delayMillis);
    }
}
