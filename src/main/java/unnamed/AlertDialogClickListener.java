/*
 * Tells the two buttons apart by the clicked view's id, compared with AdViewIds.ap_ad_exit.
 */
package unnamed;

import android.app.Dialog;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

/**
 * The exit dialog's buttons: exit closes the dialog and the screen, dismiss only the dialog.
 */
public final class AlertDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public AlertDialogClickListener(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first on every click, so on exit its window is gone before the
        // activity finishes.
        WeakAlertDialog.dismiss(dialog);
        if (v.getId() == AdViewIds.ap_ad_exit) {
            activity.finish();
        }
    }
}
