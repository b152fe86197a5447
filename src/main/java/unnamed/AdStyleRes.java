package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Styles of the ad layer's dialogs.
 */
public final class AdStyleRes {
    public static final int AppAdDialog = R.style.AppAdDialog;
}
