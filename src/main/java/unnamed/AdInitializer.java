/*
 * Static helpers that start the ad layer for an activity and check ad unit ids before use.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

public final class AdInitializer {

    /**
     * Marks the ad configuration as read and sets up the network order for this activity.
     */
    public static void init(Activity activity) {
        // The flag is set before the network manager is initialised, so code that reads
        // AdCommonUtils.initialized sees true while init runs.
        AdCommonUtils.initialized = true;
        AdNetworkManager.getInstance().init(activity);
    }

    public static boolean isValidId(String id) {
        // Rejects null, empty and whitespace-only ids. The emptiness test runs first, so null
        // never reaches trim.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(id.trim());
    }

    /**
     * An AdMob unit id has the form ca-app-pub-&lt;digits&gt;/&lt;digits&gt;.
     */
    public static boolean isValidUnitId(String unitId) {
        return unitId != null && unitId.matches("ca-app-pub-\\d+/\\d+");
    }

    /**
     * True only for a well-formed unit id that AdLoadLimiter still allows to load on the ADM
     * network.
     */
    public static boolean isUnitIdUsed(String unitId) {
        return isValidUnitId(unitId) && AdLoadLimiter.canLoad(AdNetwork.ADM, unitId);
    }
}
