/*
 * Turns a dialog button press into the reset flow: dismiss the dialog, then open SetPassActivity
 * from the preview screen with the theme and a reset flag.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.activity.theme.PreviewThemeActivity;

/**
 * A button of a dialog. kind 2 is OK in the preview's reset dialog: it closes the dialog and sets a
 * new password of the theme's lock type, which then applies the theme (KEY_THEME).
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public DialogActionClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // case 2 shares the default branch, so every kind runs this code, and target must be a
            // PreviewThemeActivity or the cast throws.
            case 2:
            default:
                PreviewThemeActivity activity = (PreviewThemeActivity) target;
                WeakAlertDialog.dismiss(dialog);
                Intent intent = new Intent(activity, SetPassActivity.class);
                // activity.theme is read at click time, so the theme passed is the one shown when
                // the button is pressed.
                intent.putExtra("KEY_THEME", activity.theme);
                intent.putExtra("KEY_RESET_PASS", true);
                activity.startActivity(intent);
        }
    }
}
