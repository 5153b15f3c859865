package unnamed;

import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A connection to a messenger service; state 2 is connected, 3 released or failed. Requests wait
 * in waitingRequests until it is up, then in pendingRequests by id until answered or timed out.
 */
public final class IpcConnection {
    public final IpcClient client;
    public final Queue<IpcRequest> waitingRequests = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public BinderHandle messenger;
    public int state;

    public IpcConnection(IpcClient client) { this.client = client; }

    /** Fails every waiting and pending request with the message. */
    public synchronized void fail(int code, String message) {
        IpcException e = new IpcException(message, null);
        state = 3;
        for (IpcRequest request : waitingRequests) {
            request.fail(e);
        }
        waitingRequests.clear();
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(e);
        }
        pendingRequests.clear();
    }

    public synchronized void releaseIfIdle() {
        if (state == 2 && waitingRequests.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
            messenger = null;
        }
    }
}
