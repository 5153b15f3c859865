/*
 * Callback handed a Bundle; implementations may throw RemoteException to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleCallback {
    void deliver(Bundle bundle) throws RemoteException;
}
