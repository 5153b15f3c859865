package unnamed;

/** Maps a successful result to the task that the downstream task follows. */
public interface TaskContinuation {
    PendingTask apply(Object result) throws Exception;
}
