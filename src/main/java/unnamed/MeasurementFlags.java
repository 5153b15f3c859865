package unnamed;

public enum MeasurementFlags {
    SESSION_ID("session_id_enabled"), REMOTE_CONFIG_CLEANUP("remote_config_cleanup_enabled");

    /** The flag's name in the app's settings. */
    public final String key;

    MeasurementFlags(String key) { this.key = key; }
}
