package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    public ScheduledExecutorService executor;
}
