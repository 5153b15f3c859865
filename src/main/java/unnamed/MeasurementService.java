package unnamed;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException;
}
