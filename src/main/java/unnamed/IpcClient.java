package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Owns the executor that its connections send and time out on. */
public final class IpcClient {
    public final ScheduledExecutorService executor;

    public IpcClient(ScheduledExecutorService executor) { this.executor = executor; }
}
