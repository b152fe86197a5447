/*
 * Thin wrappers over android.util.Log for debug messages.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /**
     * Writes without checking isDebugEnabled first.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
