/*
 * Exposes four generated view ids as constants; each value is fixed when the R class is generated.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * View ids of the promotion dialog.
 */
public final class AdIdRes {
    public static final int ap_ad_title = R.id.ap_ad_title;
    public static final int ap_ad_msg = R.id.ap_ad_msg;
    public static final int ap_ad_exit = R.id.ap_ad_exit;
    public static final int ap_ad_dismiss = R.id.ap_ad_dismiss;
}
