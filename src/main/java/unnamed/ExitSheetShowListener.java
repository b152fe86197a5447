/*
 * Defers expansion until the sheet's onShow callback, then hands the shown dialog to
 * ExitAdActivity.expandBottomSheet.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.ExitAdActivity;

/** Opens the exit sheet fully once it shows. */
public final class ExitSheetShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;

    public ExitSheetShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ExitAdActivity.expandBottomSheet(dialog);
    }
}
