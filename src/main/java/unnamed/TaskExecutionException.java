package unnamed;

/** Thrown by getResult() of a failed task, with the failure as its cause. */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
