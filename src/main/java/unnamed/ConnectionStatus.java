package unnamed;

public final class ConnectionStatus {
    public ConnectionStatus(int code) { }
    public boolean isSuccess() { return false; }
}
