/*
 * Copies resource ids from the app's R class. AlertDialogClickListener compares clicked views with
 * ap_ad_exit to tell exit from dismiss.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * View ids of the ad layer's dialogs.
 */
public final class AdViewIds {
    public static final int ap_ad_layout = R.id.ap_ad_layout;
    public static final int ap_ad_exit = R.id.ap_ad_exit;
    public static final int ap_ad_dismiss = R.id.ap_ad_dismiss;
    public static final int shimmer_media_view = R.id.shimmer_media_view;
}
