/*
 * Wraps the IBinder in a Messenger once, at construction; send passes each Message through and
 * lets RemoteException reach the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** The service's Messenger on its binder. */
public final class BinderHandle {
    private final Messenger messenger;

    public BinderHandle(IBinder binder) throws RemoteException { messenger = new Messenger(binder); }

    public void send(Message message) throws RemoteException { messenger.send(message); }
}
