package unnamed;

public final class Scheduler {
    public void post(Runnable task) { }
    public void checkOnWorkerThread() { }
}
