/*
 * Holds the measurement manager it was created with.
 */
package unnamed;

public final class NetworkHelper {
    public final MeasurementManager manager;
    public NetworkHelper(MeasurementManager manager) { this.manager = manager; }
}
