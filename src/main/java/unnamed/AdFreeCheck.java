/*
 * A null context, or any failure while reading the preferences, counts as not ad-free, so ads stay
 * on by default.
 */
package unnamed;

import android.content.Context;

/**
 * The user's premium flag: key_ad_premium in ap_ads_preferences, which only a purchase result
 * writes.
 */
public final class AdFreeCheck {

    public static boolean isAdFree(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return PrefStore.getPreferences(context).getBoolean("key_ad_premium", false);
        } catch (Throwable t) {
            return false;
        }
    }
}
