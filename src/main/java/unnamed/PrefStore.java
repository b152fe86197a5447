/*
 * Opens one private SharedPreferences file through the application context and reads string values
 * from it, falling back to the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad layer's preferences file, ap_ads_preferences.
 */
public final class PrefStore {
    public static final String FILE = "ap_ads_preferences";
    public static boolean writeAll;

    public static SharedPreferences getPreferences(Context context) {
        // Going through the application context makes every Context passed in, including an
        // activity, resolve to the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A value stored under another type reads as the default.
     */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            return getPreferences(context).getString(key, defaultValue);
        } catch (Throwable t) {
            // Catching Throwable also covers failures while opening the file, which likewise
            // return defaultValue.
            return defaultValue;
        }
    }
}
