/*
 * Passes the stored parameters and app to the client's service. A remote failure is logged through
 * the client's runtime instead of propagating.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Hands the default event parameters to the client's service. */
public final class SendDefaultParamsTask implements Runnable {
    private final ServiceClient client;
    private final AppInfo appInfo;
    private final Bundle params;

    public SendDefaultParamsTask(ServiceClient client, AppInfo appInfo, Bundle params) {
        this.client = client;
        this.appInfo = appInfo;
        this.params = params;
    }

    public void run() {
        try {
            // The service is read when the task runs, so it uses whichever one is connected at
            // that moment.
            client.service.setDefaultEventParameters(params, appInfo);
        } catch (RemoteException e) {
            client.runtime.getLog().error.log("Failed to send default event parameters to service", e);
        }
    }
}
