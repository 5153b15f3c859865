/*
 * Upload component with no behaviour beyond being counted by its manager.
 */
package unnamed;

public final class SessionProcessor extends UploadComponent {
    public SessionProcessor(MeasurementManager manager) { super(manager); }
}
