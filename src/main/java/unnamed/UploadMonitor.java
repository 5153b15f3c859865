/*
 * Holds the measurement manager it was created with.
 */
package unnamed;

public final class UploadMonitor {
    public final MeasurementManager manager;
    public UploadMonitor(MeasurementManager manager) { this.manager = manager; }
}
