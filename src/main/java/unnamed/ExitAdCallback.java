/*
 * Ties a loading exit ad to its sheet so the sheet can open fully when the ad is shown. Only a
 * sheet flagged as bottom reacts, and for any other sheet onAdShown does nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.ExitAdActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The exit sheet an ad is loading for; a sheet at the bottom opens fully when the ad arrives. */
public final class ExitAdCallback {
    public final Activity activity;
    public final boolean isBottom;
    public final BottomSheetDialog sheet;

    public ExitAdCallback(Activity activity, boolean isBottom, BottomSheetDialog sheet) {
        this.activity = activity;
        this.isBottom = isBottom;
        this.sheet = sheet;
    }

    public final void onAdShown() {
        if (isBottom) {
            ExitAdActivity.expandBottomSheet(sheet);
        }
    }
}
