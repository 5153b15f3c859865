/*
 * Upload component counted by its manager, with no behaviour of its own.
 */
package unnamed;

public final class UploadScheduler extends UploadComponent {
    public UploadScheduler(MeasurementManager manager) { super(manager); }
}
