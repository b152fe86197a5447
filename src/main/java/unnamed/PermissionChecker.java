/*
 * Static checks for two special-access grants: usage-stats access through the app-ops service, and
 * overlay drawing through Settings. Both report false when a lookup throws.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public final class PermissionChecker {

    /**
     * Returns true only when the app-op mode is MODE_ALLOWED. Any exception leaves mode at
     * MODE_IGNORED, so failures report no access.
     */
    public static boolean hasUsageStatsAccess(Context context) {
        boolean hasStats = true;
        int mode = AppOpsManager.MODE_IGNORED;
        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package makes getApplicationInfo throw NameNotFoundException, which the
            // catch turns into no access.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // From Android Q the op is checked through AppOpsHelper; older versions pass the op
            // string straight to checkOpNoThrow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = AppOpsHelper.checkUsageStatsOp(appOpsManager, applicationInfo.uid, applicationInfo.packageName);
            } else {
                mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            }
        } catch (Throwable ignored) {}
        // Any mode other than MODE_ALLOWED counts as no access, including MODE_DEFAULT.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            hasStats = false;
        }
        return hasStats;
    }

    public static boolean canDrawOverlays(Context context) {
        boolean result = true;
        // Below API 23 there is no Settings call, and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Settings.canDrawOverlays(context);
            } catch (Throwable ignored) {
                result = false;
            }
        }
        return result;
    }
}
