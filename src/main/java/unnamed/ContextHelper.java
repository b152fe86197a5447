/*
 * A namespace for version-specific calls; OreoApi.startForegroundService forwards to
 * ContextCompat, which uses startService on releases older than API 26.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ContextHelper {

    /** Calls that exist from Android 8.0 (API 26). */
    public static final class OreoApi {
        public static void startForegroundService(Context context, Intent intent) {
            ContextCompat.startForegroundService(context, intent);
        }
    }
}
