/*
 * Under the connection lock, each request moves to pendingRequests and has its timeout scheduled.
 * It is then sent outside the lock.
 */
package unnamed;

import android.os.Message;
import android.os.RemoteException;
import java.util.concurrent.TimeUnit;

/**
 * Sends the connection's waiting requests (action 1, the only one), each timing out (kind 7)
 * after 30 s unanswered.
 */
public final class ConnectionTask implements Runnable {
    private final IpcConnection connection;

    public ConnectionTask(IpcConnection connection, int action) { this.connection = connection; }

    @Override
    public void run() {
        IpcRequest request;
        while (true) {
            synchronized (connection) {
                // The loop stops once the connection leaves state 2 or the queue is empty, for
                // example after fail has set state 3.
                if (connection.state != 2 || (request = connection.waitingRequests.poll()) == null) {
                    return;
                }
                connection.pendingRequests.put(request.requestId, request);
                connection.client.executor.schedule(new TaskRunner(connection, request), 30, TimeUnit.SECONDS);
            }
            // The request id travels as arg1 and what as the message code, with data attached as
            // the bundle.
            Message message = Message.obtain(null, request.what, request.requestId, 0);
            message.setData(request.data);
            try {
                connection.messenger.send(message);
            } catch (RemoteException e) {
                // A send failure fails the whole connection; the next loop check then returns,
                // since state is 3.
                connection.fail(2, e.getMessage());
            }
        }
    }
}
