/*
 * One listener type serves two callbacks, and the type of target depends on which one fires. The
 * view callback casts target to a Dialog, while the dialog-interface callback casts it to a
 * LockActivity, so a target of the wrong type fails with ClassCastException on click. kind is not
 * read.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.mileza.applocker.activity.lock.LockActivity;

/**
 * Dialog buttons. As a view click (kinds 0 and 1: the permission hints, kind 2: the premium
 * notice) it closes the dialog. As the fake "app has stopped" dialog's button on the lock screen
 * it sends the user to the home screen and closes the lock screen, leaving the app locked.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        WeakAlertDialog.dismiss((Dialog) target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LockActivity activity = (LockActivity) target;
        dialog.dismiss();
        // The home intent with FLAG_ACTIVITY_NEW_TASK brings the launcher forward before the lock
        // activity finishes and removes its task.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
        activity.finishAndRemoveTask();
    }
}
