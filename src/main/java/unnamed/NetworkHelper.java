package unnamed;

public final class NetworkHelper {
    public NetworkHelper(MeasurementManager manager) { }
    public void prepare() { }
}
