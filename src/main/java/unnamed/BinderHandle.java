package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class BinderHandle {
    public BinderHandle(IBinder binder) throws RemoteException { }
}
