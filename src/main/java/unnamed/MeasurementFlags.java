package unnamed;

public enum MeasurementFlags {
    SESSION_ID, REMOTE_CONFIG_CLEANUP
}
