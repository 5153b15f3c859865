package unnamed;

/** The app's package and IDs, the IDs read from its manifest meta-data. */
public final class AppIdentity extends RuntimeComponent {
    public String trackedId;
    public String admobAppId;
    private String appPackage;
    private String gmpAppId;

    public AppIdentity(MeasurementRuntime runtime, long timestamp) { super(runtime); }

    public void prepare() {
        appPackage = runtime.context.getPackageName();
    }

    @Override
    public void onInitialize() {
        gmpAppId = (String) runtime.config.provider.get("gmp_app_id");
        admobAppId = (String) runtime.config.provider.get("admob_app_id");
    }

    /** A new tracked identity drops the stored app instance ID. */
    public void onTrackedIdChanged() {
        runtime.getLog().info.log("Tracked ID changed");
        runtime.getPreferences().appInstanceId.set(null);
    }

    public String getAppPackage() { return appPackage; }

    public String getGmpAppId() {
        checkInitialized();
        return gmpAppId;
    }
}
