package unnamed;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** The manager's database, in memory: the known apps and their data, keyed by app ID. */
public final class EventDatabase extends UploadComponent {
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, String> appInstanceIds = new HashMap<>();
    public final Map<String, Bundle> defaultParams = new HashMap<>();
    /** Conditional properties by app ID, then property name. */
    public final Map<String, Map<String, ConditionalProperty>> properties = new HashMap<>();

    public EventDatabase(MeasurementManager manager) { super(manager); }

    public Map<String, ConditionalProperty> properties(String appId) {
        return properties.computeIfAbsent(appId, id -> new HashMap<>());
    }

    /** Drops the data of apps the database no longer knows. */
    public void cleanup() {
        appInstanceIds.keySet().retainAll(apps.keySet());
        defaultParams.keySet().retainAll(apps.keySet());
        properties.keySet().retainAll(apps.keySet());
    }
}
