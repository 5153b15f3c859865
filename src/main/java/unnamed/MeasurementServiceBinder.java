/*
 * Answers the service calls in process. The current screen is kept in this object's fields, while
 * default parameters and instance IDs go into the manager's database maps keyed by app ID, and
 * each app-level call first records the AppInfo there.
 */
package unnamed;

import android.os.Bundle;
import java.util.UUID;

/** The in-process measurement service, over its manager. */
public final class MeasurementServiceBinder implements MeasurementService {
    public final MeasurementManager manager;
    /**
     * Last values given to setCurrentScreen; each call overwrites all four.
     */
    public long screenId;
    public String screenName;
    public String screenClass;
    public String screenPackage;

    public MeasurementServiceBinder(MeasurementManager manager) { this.manager = manager; }

    public void setCurrentScreen(long id, String name, String screenClass, String packageName) {
        screenId = id;
        screenName = name;
        this.screenClass = screenClass;
        screenPackage = packageName;
    }

    public void setDefaultEventParameters(Bundle params, AppInfo app) {
        manager.database.apps.put(app.appId, app);
        manager.database.defaultParams.put(app.appId, params);
    }

    public String getAppInstanceId(AppInfo app) {
        manager.database.apps.put(app.appId, app);
        // computeIfAbsent creates one random UUID per app ID and returns that same string on every
        // later call.
        return manager.database.appInstanceIds.computeIfAbsent(app.appId, id -> UUID.randomUUID().toString());
    }
}
