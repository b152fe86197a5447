/*
 * Re-exports the app-update dialog's string resources from the app's R class, so other ad classes
 * can name them through this class.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class AdStrings {
    public static final int ap_label_app_update_title = R.string.ap_label_app_update_title;
    public static final int ap_label_app_update_msg = R.string.ap_label_app_update_msg;
    public static final int ap_label_app_update_later = R.string.ap_label_app_update_later;
    public static final int ap_label_app_update_apply = R.string.ap_label_app_update_apply;
}
