/*
 * Reads a package's usage-stats app-op mode. unsafeCheckOpNoThrow exists only from API 29, so
 * callers must check the version first.
 */
package unnamed;

import android.app.AppOpsManager;

public final class AppOpsHelper {
    /** Mode of the usage-stats app-op for a package, from API 29. */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
