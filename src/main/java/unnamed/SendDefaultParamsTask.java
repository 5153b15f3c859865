package unnamed;

import android.os.Bundle;

public final class SendDefaultParamsTask implements Runnable {
    public SendDefaultParamsTask(ServiceClient client, AppInfo appInfo, Bundle params) { }
    public void run() { }
}
