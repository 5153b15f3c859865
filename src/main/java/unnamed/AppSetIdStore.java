package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdStore {
    public final Context context;
    public AppSetIdStore(Context context) { this.context = context; }
    public static SharedPreferences getPreferences(Context context) { return null; }
    public long getExpiryTime() { return 0; }
    public static void updateAccessTime(Context context) { }
}
