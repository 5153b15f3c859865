package unnamed;

public final class AppIdentity extends RuntimeComponent {
    public boolean initialized;
    public String trackedId;
    public String admobAppId;
    public AppIdentity(MeasurementRuntime runtime, long timestamp) { super(runtime); }
    public void prepare() { }
    public void onInitialize() { }
    public void onTrackedIdChanged() { }
    public String getAppPackage() { return null; }
    public String getGmpAppId() { return null; }
    public void checkInitialized() { }
}
