package unnamed;

public final class SessionManager extends RuntimeComponent {
    public DelayedTask activityTimer;
    public SessionManager(MeasurementRuntime runtime) { super(runtime); }
}
