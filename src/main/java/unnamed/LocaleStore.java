/*
 * Reads the chosen language tag from the default shared preferences. hasCustomLocale is true only
 * when a non-empty tag is stored.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/** The language the user chose, kept as language_code in the default preferences. */
public final class LocaleStore {
    public static boolean hasCustomLocale(Context context) {
        // A missing key yields null, which TextUtils.isEmpty treats the same as an empty string.
        return !TextUtils.isEmpty(getLocale(context));
    }

    public static String getLocale(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("language_code", null);
    }
}
