package unnamed;

import android.content.Context;

public final class PackageChecks {
    public static PackageChecks from(Context context) { return new PackageChecks(); }
    public boolean isInstantApp() { return false; }
}
