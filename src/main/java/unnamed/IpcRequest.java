package unnamed;

import android.os.Bundle;

/** A request to the service; its answer or failure completes source's task. */
public final class IpcRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskSource source = new TaskSource();

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public void fail(IpcException e) { source.task.setException(e); }
}
