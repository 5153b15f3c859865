package unnamed;

import android.os.Bundle;

public final class MeasurementServiceBinder implements MeasurementService {
    public final MeasurementManager manager;
    public MeasurementServiceBinder(MeasurementManager manager) { this.manager = manager; }
    public void setCurrentScreen(long id, String name, String screenClass, String packageName) { }
    public void setDefaultEventParameters(Bundle params, AppInfo app) { }
    public String getAppInstanceId(AppInfo app) { return null; }
}
