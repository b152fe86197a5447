/*
 * Builds store listing links and opens web links through a view intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Store and web links. STRINGS is the app's encoded text table; its entries are not recovered
 * here, so every slot is empty.
 */
public final class LinkUtils {
    public static final String[] STRINGS = new String[20];

    public static String getStoreLink(String packageName) {
        // packageName is appended without escaping; a null one gives the text null.
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /** Opens url in a browser; an empty url or no browser does nothing. */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed because context may not be an Activity, and starting an activity from another
            // context without this flag fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
