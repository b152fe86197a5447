/*
 * Holds the in-app update state and shows a one-time update prompt. showUpdateDialog uses
 * updateDialogShown to open at most one dialog per instance, and onDestroy unregisters
 * installStateListener from appUpdateManager when both are set, then drops both references.
 */
package androidx.appcompat.app;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStrings;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import unnamed.UpdateDialogClickListener;
import unnamed.UpdateDialogDismissListener;

public class InAppUpdateActivity extends AppCompatActivity {

    public static final int DEFAULT_UPDATE_TYPE;

    static {
        DEFAULT_UPDATE_TYPE = 0;
    }

    public final AtomicBoolean updateDialogShown = new AtomicBoolean();

    public AppUpdateManager appUpdateManager;

    public InstallStateUpdatedListener installStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appUpdateManager != null) {
            if (installStateListener != null) {
                try {
                    appUpdateManager.unregisterListener(installStateListener);
                } catch (Throwable t) {
                }
            }
        }
        appUpdateManager = null;
        installStateListener = null;
    }

    public final synchronized void showUpdateDialog() {
        // getAndSet checks and marks in one atomic step, so a second call returns at once even
        // from another thread.
        if (updateDialogShown.getAndSet(true)) {
            return;
        }
        // The dialog is not cancelable, so back presses and outside taps do not close it; only its
        // two buttons do.
        new WeakAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(AdStrings.ap_label_app_update_title)
                .setMessage(AdStrings.ap_label_app_update_msg)
                .setNegativeButton(AdStrings.ap_label_app_update_later, null)
                .setPositiveButton(AdStrings.ap_label_app_update_apply, new UpdateDialogClickListener(this))
                .setOnDismissListener(new UpdateDialogDismissListener(this, 0))
                .show();
    }

}
