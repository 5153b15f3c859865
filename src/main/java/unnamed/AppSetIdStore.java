package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.TimeUnit;

/** Keeps the app set ID, its creation time and its last access time. */
public final class AppSetIdStore {
    /** How long an ID stays valid after its last access. */
    public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(390);
    public final Context context;

    public AppSetIdStore(Context context) { this.context = context; }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public long getExpiryTime() {
        return getPreferences(context).getLong("app_set_id_last_used_time", 0) + EXPIRY_MILLIS;
    }

    public static void updateAccessTime(Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
    }
}
