package unnamed;

public abstract class DelayedTask {
    public long scheduledAt;
    public abstract void runTask();
    public void start() { }
}
