/*
 * Closes the dialog, then acts on the clicked view's id. The exit id finishes the activity, and
 * any other view opens activity.promoLink; only the default branch of kind exists.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.mileza.applocker.activity.MainActivity;

/**
 * Buttons of the promotion dialog shown on back: the exit button closes the dialog and the
 * screen, the other closes the dialog and opens the promotion's link.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final WeakAlertDialog dialog;

    public DialogButtonListener(int kind, MainActivity activity, WeakAlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                // The dialog is dismissed before either action, so it is gone whether the screen
                // closes or the link opens.
                WeakAlertDialog.dismiss(dialog);
                if (view.getId() == AdIdRes.ap_ad_exit) {
                    activity.finish();
                } else {
                    activity.openPromoLink(activity.promoLink);
                }
        }
    }
}
