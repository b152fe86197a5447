/*
 * Reads a package's first install time and last update time from the PackageManager, in
 * milliseconds since the epoch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Install and update times of a package.
 */
public final class PackageStats {
    public static String[] names = new String[0];

    // {first install time, last update time}; zeros when the package is unknown.
    public static long[] installTimes(Context context, String packageName) {
        long[] times = new long[2];
        try {
            // Any failure, such as an unknown package name, is swallowed and leaves both entries
            // at 0, so callers should treat 0 as unknown.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            times[0] = info.firstInstallTime;
            times[1] = info.lastUpdateTime;
        } catch (Throwable ignored) {
        }
        return times;
    }
}
