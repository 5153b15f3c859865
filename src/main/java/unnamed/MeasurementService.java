/*
 * Declares the service calls: record the current screen, store an app's default event parameters,
 * and return its instance ID.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException;
    void setDefaultEventParameters(Bundle params, AppInfo app) throws RemoteException;
    String getAppInstanceId(AppInfo app) throws RemoteException;
}
