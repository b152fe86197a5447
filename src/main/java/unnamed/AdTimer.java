/*
 * Reads and writes one preference that holds millis as text; Dispatcher.onShown is the writer in
 * this code.
 */
package unnamed;

import android.content.Context;

/**
 * When a full-screen ad was last shown, kept in the ad preferences.
 */
public final class AdTimer {
    private static final String KEY = "LAST_AD_SHOWN_TIME";
    // Preference keys of the ad reports.
    public static final String[] keys = new String[4];

    public static long getLastShownTime(Context context) {
        // An empty string stands for a missing value, with 0 passed as the fallback.
        return AdCommonUtils.parseLongOrDefault(0L, PrefStore.getString(context, KEY, ""));
    }

    public static void setLastShownTime(Context context, long time) {
        try {
            // apply writes asynchronously, and any error is dropped so a show never fails over
            // this bookkeeping.
            PrefStore.getPreferences(context).edit().putString(KEY, String.valueOf(time)).apply();
        } catch (Throwable ignored) {
        }
    }
}
