/*
 * Upload component bound to a MeasurementManager, adding no behavior of its own.
 */
package unnamed;

public final class EventProcessor extends UploadComponent {
    public EventProcessor(MeasurementManager manager) { super(manager); }
}
