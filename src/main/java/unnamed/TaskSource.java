package unnamed;

/** Owns the task that a job completes. */
public final class TaskSource {
    public final CompletableTask task = new CompletableTask();
}
