/*
 * Lets callers check that the runtime is alive and reach its scheduler.
 */
package unnamed;

public interface RuntimeContext {
    void checkAlive();
    Scheduler getScheduler();
}
