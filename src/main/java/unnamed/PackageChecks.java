/*
 * Reports through the context's package manager whether the app runs as an instant app; instances
 * come from from().
 */
package unnamed;

import android.content.Context;

public final class PackageChecks {
    private final Context context;

    private PackageChecks(Context context) { this.context = context; }

    public static PackageChecks from(Context context) { return new PackageChecks(context); }

    public boolean isInstantApp() { return context.getPackageManager().isInstantApp(); }
}
