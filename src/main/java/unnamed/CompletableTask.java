/*
 * setResult, setException and cancel all go through finish, which records the first outcome under
 * the lock and then runs the queued wrappers outside it. whenComplete either queues a wrapper or
 * runs it at once. Each wrapper checks the outcome before handing a TaskRunner, or the cancel
 * callback, to its executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task that its owner completes. Success and failure listeners are delivered through TaskRunner
 * kinds 26 and 25 on their executors; the first outcome wins.
 */
public class CompletableTask implements PendingTask {
    /**
     * Wrappers waiting for completion; finish empties the list, so each wrapper runs once.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception e, boolean cancel) {
        List<Runnable> ready;
        synchronized (this) {
            // Later outcomes are dropped; for example, setException and cancel do nothing after
            // setResult.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            // The snapshot lets listeners run after the lock is released; a listener added
            // meanwhile sees complete and runs itself.
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    /** Runs the listener once the task ends, or at once if it already has. */
    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // The task is already complete, so the listener runs on the calling thread right away.
        listener.run();
    }

    @Override
    public synchronized Object getResult() {
        // The checks run in order: incomplete, then canceled, then failed; for example, after
        // setException(e) this throws TaskExecutionException wrapping e.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public void addOnSuccessListener(Executor executor, SuccessListener listener) {
        TaskCallbackEntry entry = new TaskCallbackEntry(new Object(), listener);
        whenComplete(() -> {
            // Success means neither canceled nor failed; a null result still counts.
            if (!canceled && exception == null) {
                executor.execute(new TaskRunner(entry, this, (SecondVariant) null));
            }
        });
    }

    @Override
    public void addOnFailureListener(Executor executor, FailureListener listener) {
        TaskCallbackEntry entry = new TaskCallbackEntry(new Object(), listener);
        whenComplete(() -> {
            // Failure listeners skip cancellation, because cancel leaves exception null.
            if (exception != null) {
                executor.execute(new TaskRunner(entry, this, (FirstVariant) null));
            }
        });
    }

    @Override
    public void addOnCanceledListener(Executor executor, CanceledListener listener) {
        whenComplete(() -> {
            if (canceled) {
                executor.execute(listener::onCanceled);
            }
        });
    }
}
