/*
 * Process-wide access to the private lock_settings preferences file. It is created once through
 * getInstance, and reads default to false for booleans and 0 for ints.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings file: password, lock type, switches and counters.
 */
public final class LockSettings {
    public static LockSettings instance;
    public final SharedPreferences preferences;

    public LockSettings(Context context) {
        // Using the application context means the singleton does not hold on to whatever activity
        // created it.
        this.preferences = context.getApplicationContext().getSharedPreferences("lock_settings", Context.MODE_PRIVATE);
    }

    public static synchronized LockSettings getInstance(Context context) {
        if (instance == null) {
            // Later calls ignore their context argument.
            instance = new LockSettings(context);
        }
        return instance;
    }

    public final boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value is visible to getBoolean right
        // away.
        preferences.edit().putBoolean(key, value).apply();
    }

    public final int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * The value comes before the key here, unlike putBoolean.
     */
    public final void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }
}
