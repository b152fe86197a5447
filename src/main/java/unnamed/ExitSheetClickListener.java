/*
 * Every button dismisses the sheet first. Only the view with the exit id also finishes the
 * activity, so any other button closes the sheet and leaves the activity running. kind is not
 * read.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The exit sheet's buttons, as AlertDialogClickListener does for the exit dialog. */
public final class ExitSheetClickListener implements View.OnClickListener {
    public final Activity activity;
    public final BottomSheetDialog sheet;
    public final int kind;

    public ExitSheetClickListener(Activity activity, BottomSheetDialog sheet, int kind) {
        this.activity = activity;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        if (v.getId() == AdViewIds.ap_ad_exit) {
            activity.finish();
        }
    }
}
