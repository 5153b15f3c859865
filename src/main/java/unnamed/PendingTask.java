package unnamed;

import java.util.concurrent.Executor;

/** A task whose outcome listeners and continuations read once it ends. */
public interface PendingTask {
    /** Throws TaskExecutionException when the task failed. */
    Object getResult();

    Exception getException();

    boolean isCanceled();

    void addOnSuccessListener(Executor executor, SuccessListener listener);

    void addOnFailureListener(Executor executor, FailureListener listener);

    void addOnCanceledListener(Executor executor, CanceledListener listener);
}
