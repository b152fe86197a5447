/*
 * One listener type serves both buttons, choosing its action from kind, which is fixed at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Buttons of the storage-permission dialogs: kind 0 cancels through the callback, kind 1 opens
 * the app's settings page so the permission can be granted there.
 */
public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final PermissionCallback callback;
    public final int kind;

    public CallbackClickListener(PermissionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                callback.onCancelled();
                return;
            // Every kind other than 0, not only 1, takes this branch.
            default:
                try {
                    // The context comes from the dialog itself; a DialogInterface that is not a
                    // Dialog fails the cast, and the catch absorbs it.
                    Context context = ((Dialog) dialog).getContext();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName()));
                    // The flag lets startActivity run from a context that need not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable ignored) {
                }
        }
    }
}
