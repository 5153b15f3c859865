package unnamed;

import android.util.SparseArray;

public final class IpcConnection {
    public BinderHandle messenger;
    public int state;
    public IpcClient client;
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public void fail(int code, String message) { }
    public void releaseIfIdle() { }
}
