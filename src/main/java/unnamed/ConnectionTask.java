package unnamed;

public final class ConnectionTask implements Runnable {
    public ConnectionTask(IpcConnection connection, int kind) { }
    public void run() { }
}
