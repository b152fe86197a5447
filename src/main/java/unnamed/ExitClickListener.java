/*
 * Finishes the permission activity on click, whatever the kind or the button pressed. The dialog
 * itself is not dismissed here.
 */
package unnamed;

import android.content.DialogInterface;

import com.mileza.applocker.activity.PermissionActivity;

/**
 * Exit button of the storage dialogs: without storage access the screen closes.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final int kind;

    public ExitClickListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
