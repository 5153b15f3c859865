package unnamed;

/** A part of the upload manager: counted registered when created and initialized when prepared. */
public class UploadComponent {
    public final MeasurementManager manager;
    public boolean initialized;

    public UploadComponent(MeasurementManager manager) {
        this.manager = manager;
        manager.registeredComponents++;
    }

    public void prepare() {
        initialized = true;
        manager.initializedComponents++;
    }
}
