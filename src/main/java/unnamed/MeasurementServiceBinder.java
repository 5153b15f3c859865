package unnamed;

public final class MeasurementServiceBinder implements MeasurementService {
    public MeasurementManager manager;
    public void setCurrentScreen(long id, String name, String screenClass, String packageName) { }
}
