/*
 * A static helper that builds and shows an AlertDialog with a title, a message, a Cancel button
 * that only dismisses, and an OK button that calls onConfirm.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * A yes/no dialog; OK calls the listener, Cancel only closes it.
 */
public final class ConfirmDialog {

    public interface Listener {
        void onConfirm();

        /** The dialog is gone, confirmed or not. */
        void release();
    }

    /**
     * release runs from the dismiss listener, so it fires after OK, Cancel, back or an outside
     * touch; on OK, onConfirm runs before it. The listener must be non-null, since both lambdas
     * call it.
     */
    public static void show(Context context, String title, String message, Listener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.title_cancel, null)
                .setPositiveButton(R.string.title_ok, (dialog, which) -> listener.onConfirm())
                .setOnDismissListener(dialog -> listener.release())
                .show();
    }
}
