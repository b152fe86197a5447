/*
 * Shows which of overlay and usage-stats access are granted, requests storage permissions and
 * checks all-files access. refreshPermissionViews runs on every onResume and toggles the request
 * and granted views. Once both are granted, it dismisses the bottom sheet, reads a system property
 * and, depending on it, an app-op checked by reflection, then may show a settings dialog or the
 * lock recommendation. Storage outcomes reach callers through PermissionCallback: onGranted,
 * onNotRequired, or a dialog whose buttons carry the follow-up.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class StoragePermissionFragment extends InterstitialFragment {
    
    /**
     * Until this is set, refreshPermissionViews does nothing.
     */
    public PermissionSheetBinding binding;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    /**
     * Empty here; the class is not final, so subclasses can override it.
     */
    public void onAccessChanged() {
    }

    public final void checkAllFilesAccess(final PermissionCallback callback) {
        // From API 30 (R) all-files access is checked. When granted, the callback fires at once;
        // otherwise a dialog appears and the callback is not called from here. Older releases get
        // onNotRequired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                callback.onGranted();
                return;
            }
            new WeakAlertDialog.Builder(this.context).setTitle(R.string.dialog_title_all_files_access).setMessage(R.string.dialog_message_manage_all_files_permission).setNegativeButton(R.string.title_cancel, null).setPositiveButton(R.string.title_ok, new DialogActionListener(this, 2)).show();
            return;
        }
        callback.onNotRequired();
    }

    public final boolean hasStoragePermissions(String[] permissions) {
        return PermissionUtils.hasPermissions(this.context, permissions);
    }

    /**
     * Acts only when requestCode matches expectedCode. If the permissions are still
     * missing and no rationale is to be shown, a dialog points to settings. When a rationale is
     * due, nothing is shown here.
     */
    public final void onStoragePermissionResult(int requestCode, String[] permissions, int expectedCode, PermissionCallback callback) {
        // Results for any other request code are ignored and no callback fires.
        if (requestCode == expectedCode) {
            if (hasStoragePermissions(permissions)) {
                callback.onGranted();
            } else if (!PermissionUtils.shouldShowRationale(this.context, permissions)) {
                // The settings button's listener receives the callback, while cancel only closes
                // the dialog.
                new WeakAlertDialog.Builder(this.context).setTitle(R.string.title_memory_access_rights).setMessage(R.string.title_permission_store).setPositiveButton(R.string.title_setting, new CallbackClickListener(callback, 1)).setNegativeButton(R.string.title_cancel, null).show();
            }
        }
    }

    public final void requestStoragePermissions(int requestCode, String[] permissions) {
        // Below API 23 (M) nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public final void showLockRecommendation() {
        ConfirmDialog.show(this.context, getString(R.string.dialog_title_recommended_to_lock), getString(R.string.dialog_message_lock_important_apps), new FragmentAction(this, 10));
    }

    /**
     * showDialogs allows follow-up dialogs and is true from onResume. Nothing happens before binding is set.
     */
    public final void refreshPermissionViews(boolean showDialogs) {
        boolean opAllowed;
        if (this.binding != null) {
            boolean canDrawOverlays = PermissionChecker.canDrawOverlays(this.context);
            // Each permission shows either its request view or its granted view, never both.
            this.binding.overlayRequestView.setVisibility(canDrawOverlays ? View.GONE : View.VISIBLE);
            this.binding.overlayGrantedView.setVisibility(canDrawOverlays ? View.VISIBLE : View.GONE);
            boolean hasUsageStatsAccess = PermissionChecker.hasUsageStatsAccess(this.context);
            this.binding.usageRequestView.setVisibility(hasUsageStatsAccess ? View.GONE : View.VISIBLE);
            this.binding.usageGrantedView.setVisibility(hasUsageStatsAccess ? View.VISIBLE : View.GONE);
            if (canDrawOverlays && hasUsageStatsAccess) {
                WeakAlertDialog.dismiss(this.bottomSheetDialog);
                String miuiVersion = null;
                BufferedReader bufferedReader = null;
                Process process = null;
                // Reads the MIUI version property; it stays empty on other systems
                try {
                    // If exec fails, the property is missing or reading throws, miuiVersion stays
                    // null or empty, which sends control to the branch without the app-op check.
                    // 1024 is the reader's buffer size in chars.
                    process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
                    bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                    miuiVersion = bufferedReader.readLine();
                } catch (Throwable ignored) {
                    // treated as not MIUI
                }
                // Cleanup runs whether or not reading failed, and the reader is closed before the
                // process is destroyed.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
                if (process != null) {
                    process.destroy();
                }
                if (!TextUtils.isEmpty(miuiVersion)) {
                    // Checks app-op 10021 through reflection; any failure counts as allowed
                    try {
                        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
                        Class intType = Integer.TYPE;
                        Method method = AppOpsManager.class.getMethod("checkOpNoThrow", new Class[]{intType, intType, String.class});
                        // Arguments follow checkOpNoThrow(int op, int uid, String packageName):
                        // the op code, this process's uid and this package's name.
                        Object[] args = {10021, Integer.valueOf(android.os.Process.myUid()), this.context.getPackageName()};
                        int mode = ((Integer) method.invoke(appOpsManager, args)).intValue();
                        // Any other mode counts as refused.
                        opAllowed = mode == AppOpsManager.MODE_ALLOWED;
                    } catch (Throwable ignored) {
                        opAllowed = true;
                    }
                    // A refused op shows a non-cancelable dialog with a single settings button.
                    // With showDialogs false nothing is shown.
                    if (!opAllowed) {
                        if (showDialogs) {
                            new WeakAlertDialog.Builder(this.context).setCancelable(false).setIcon(android.R.drawable.ic_dialog_info).setTitle(getString(R.string.dialog_title_add_permission)).setMessage(getString(R.string.dialog_message_add_permission)).setPositiveButton(R.string.dialog_button_settings, new NegativeClickListener(this, 1)).show();
                        }
                    } else if (showDialogs && !((AppLockStore) AppLockStore.instance.getValue()).hasLockedApps(this.context, true) && !PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("recommended_app_lock", false)) {
                        AppLockPrefs.markRecommended(this.context);
                        showLockRecommendation();
                    }
                } else if (!showDialogs || ((AppLockStore) AppLockStore.instance.getValue()).hasLockedApps(this.context, false) || PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("recommended_app_lock", false)) {
                    if (showDialogs && !PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("recommended_app_lock", false)) {
                        AppLockPrefs.markRecommended(this.context);
                        showLockRecommendation();
                    }
                } else {
                    AppLockPrefs.markRecommended(this.context);
                    showLockRecommendation();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume with dialogs allowed keeps the views in step with access
        // changed while paused.
        refreshPermissionViews(true);
    }
}
