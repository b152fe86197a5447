/*
 * Re-exports two dialog style resources from the app's R class as constants.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class AdStyles {
    public static final int AppAdDialog = R.style.AppAdDialog;
    public static final int AppAdBottomSheetDialog = R.style.AppAdBottomSheetDialog;
}
