package unnamed;

/** Computes a value, or for kind 23 a task, from a finished task. */
public interface Continuation {
    Object then(PendingTask task) throws Exception;
}
