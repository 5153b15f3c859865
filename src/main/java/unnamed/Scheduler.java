/*
 * Runs posted and delayed tasks in order on one daemon thread and remembers that thread, so that
 * checkOnWorkerThread can reject calls from any other thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The runtime's one worker thread. */
public final class Scheduler {
    /**
     * Set by the thread factory; volatile so the check sees it from any thread.
     */
    private volatile Thread worker;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        worker = new Thread(task, "Measurement Worker");
        worker.setDaemon(true);
        return worker;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public ScheduledFuture<?> postDelayed(Runnable task, long delayMillis) {
        return executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void checkOnWorkerThread() {
        // Until the first task creates the worker, every caller fails this check.
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
