/*
 * Collects the layout resources of the ad screens as named constants: medium native banners for
 * three ad sources, an exit dialog in a plain form and two bottom-sheet forms, medium and large
 * native exit layouts for each source, and the promotion dialog. Each value is the generated id of
 * the layout file with the same name.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Layouts of the ad layer.
 */
public final class AdLayoutRes {
    public static final int ap_ad_unified_native_banner_medium = R.layout.ap_ad_unified_native_banner_medium;
    public static final int ap_ad_pangle_native_banner_medium = R.layout.ap_ad_pangle_native_banner_medium;
    public static final int ap_ad_mad_native_banner_medium = R.layout.ap_ad_mad_native_banner_medium;
    public static final int ap_exit_ad_dialog = R.layout.ap_exit_ad_dialog;
    public static final int ap_exit_ad_bottom_sheet_dialog = R.layout.ap_exit_ad_bottom_sheet_dialog;
    public static final int ap_exit_ad_bottom_sheet_dialog2 = R.layout.ap_exit_ad_bottom_sheet_dialog2;
    public static final int ap_exit_ad_unified_medium = R.layout.ap_exit_ad_unified_medium;
    public static final int ap_exit_ad_unified_large = R.layout.ap_exit_ad_unified_large;
    public static final int ap_exit_ad_pangle_native_medium = R.layout.ap_exit_ad_pangle_native_medium;
    public static final int ap_exit_ad_pangle_native_large = R.layout.ap_exit_ad_pangle_native_large;
    public static final int ap_exit_ad_mad_native_medium = R.layout.ap_exit_ad_mad_native_medium;
    public static final int ap_exit_ad_mad_native_large = R.layout.ap_exit_ad_mad_native_large;
    public static final int ap_promo_ad_dialog = R.layout.ap_promo_ad_dialog;
}
