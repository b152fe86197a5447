/*
 * Dismiss listener for the update dialog: it holds the activity and a kind, and onDismiss starts
 * no install or other action.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.InAppUpdateActivity;

/**
 * The update dialog closed; the downloaded update waits for the next start.
 */
public final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final InAppUpdateActivity activity;
    public final int kind;

    public UpdateDialogDismissListener(InAppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
