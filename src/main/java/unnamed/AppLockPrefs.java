/*
 * Stores a one-way flag in the default shared preferences. Nothing here clears it, and apply()
 * persists it asynchronously.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppLockPrefs {
    /** Remembers that the lock recommendation has been offered, so it is offered once. */
    public static void markRecommended(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("recommended_app_lock", true).apply();
    }
}
