package unnamed;

public final class IpcRequest {
    public int requestId;
    public void fail(IpcException e) { }
}
