/*
 * Base activity that obtains storage access and keeps a permission sheet in step with overlay and
 * usage-stats grants. The storage request paths (activity results with code 1004 and runtime
 * permission results with code 1003) end in onStorageAccessResult, which subclasses override.
 * checkAllFilesAccess and checkPermissionResult report through a PermissionCallback instead.
 * onResume refreshes the sheet views each time the activity comes back, and the sheet is dismissed
 * once both grants are present.
 */
package com.mileza.applocker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.WeakAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import unnamed.ActivityStateUtils;
import unnamed.AllFilesAccessClickListener;
import unnamed.PermissionUtils;
import unnamed.CallbackClickListener;
import unnamed.ExitClickListener;
import unnamed.PermissionCallback;
import unnamed.PermissionChecker;
import unnamed.PermissionSheetBinding;
import unnamed.StoragePermissionClickListener;

public class PermissionActivity extends BaseActivity {
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 1003;
    public static final int ALL_FILES_ACCESS_REQUEST_CODE = 1004;
    /**
     * Legacy runtime permissions, used by requestStoragePermission only below API 30 (R); from R
     * onward, all-files access is checked instead.
     */
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * While this is null, updatePermissionViews does nothing.
     */
    public PermissionSheetBinding permissionViews;
    public BottomSheetDialog permissionSheet;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless ActivityStateUtils.isActivityAlive passes, so no callback runs for
        // an activity that is going away.
        if (requestCode == ALL_FILES_ACCESS_REQUEST_CODE && ActivityStateUtils.isActivityAlive(this)) {
            // Below R the result is always false, because isExternalStorageManager is only
            // consulted from R onward.
            onStorageAccessResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE && ActivityStateUtils.isActivityAlive(this)) {
            // PermissionUtils.allGranted decides from the returned grant array. The outcome goes
            // to the same hook as the all-files path.
            onStorageAccessResult(PermissionUtils.allGranted(this, permissions, grantResults));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checked on every resume because the grants can change in system settings while this
        // activity is paused.
        updatePermissionViews();
    }

    /**
     * On R and later, storage access means all-files access, which is explained in a
     * non-cancelable dialog. Below R, the two legacy permissions are checked, and a similar dialog
     * is shown when they are missing. When access is already held, onStorageAccessResult(true) is
     * called synchronously.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                onStorageAccessResult(true);
            } else {
                new AlertDialog.Builder(this).setCancelable(false)
                        .setTitle(R.string.dialog_title_all_files_access)
                        .setMessage(R.string.dialog_message_manage_all_files_permission)
                        .setNegativeButton(R.string.dialog_button_exit, new ExitClickListener(this, 1))
                        .setPositiveButton(R.string.dialog_button_ok, new AllFilesAccessClickListener(this, 1)).show();
            }
        } else if (PermissionUtils.hasPermissions(this, STORAGE_PERMISSIONS)) {
            onStorageAccessResult(true);
        } else {
            // The flag is passed to StoragePermissionClickListener and picks the positive label:
            // dialog_button_settings when false, dialog_button_ok when true.
            boolean showRationale = PermissionUtils.shouldShowRationale(this, STORAGE_PERMISSIONS);
            PermissionActivity activity = this;
            // Without a rationale the permission can only be granted from the app settings
            new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(R.string.dialog_title_permissions)
                    .setMessage(getString(R.string.dialog_message_storage_permission))
                    .setNegativeButton(R.string.dialog_button_exit, new ExitClickListener(activity, 0))
                    .setPositiveButton(!showRationale ? R.string.dialog_button_settings : R.string.dialog_button_ok,
                            new StoragePermissionClickListener(activity, showRationale)).show();
        }
    }

    /**
     * Below R there is no all-files permission to ask for, so onDenied is reported at once. On R
     * and later, onGranted is called if access is already held; otherwise a dialog is shown whose
     * cancel button reports to the callback.
     */
    public final void checkAllFilesAccess(PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                callback.onGranted();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_all_files_access)
                        .setMessage(R.string.dialog_message_manage_all_files_permission)
                        .setPositiveButton(R.string.title_ok, new AllFilesAccessClickListener(this, 0))
                        .setNegativeButton(R.string.title_cancel, new CallbackClickListener(callback, 0)).show();
            }
        } else {
            callback.onDenied();
        }
    }

    /**
     * Only results for expectedCode are handled; any other code returns without a callback. A
     * denial with a rationale calls onDenied. A denial without one shows a cancelable dialog whose
     * settings button feeds the callback, and dismissing that dialog by back or an outside touch
     * calls neither method.
     */
    public final void checkPermissionResult(int requestCode, String[] permissions, int expectedCode, PermissionCallback callback) {
        if (requestCode == expectedCode) {
            if (PermissionUtils.hasPermissions(this, permissions)) {
                callback.onGranted();
            } else if (!PermissionUtils.shouldShowRationale(this, permissions)) {
                new AlertDialog.Builder(this).setCancelable(true)
                        .setTitle(R.string.title_memory_access_rights)
                        .setMessage(R.string.title_permission_store)
                        .setPositiveButton(R.string.title_setting, new CallbackClickListener(callback, 1)).show();
            } else {
                callback.onDenied();
            }
        }
    }

    public final void requestPermissionsCompat(int requestCode, String[] permissions) {
        // Below API 23 (M) nothing is requested, so no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * For each permission, either its request row or its granted row is visible, never both.
     */
    public final void updatePermissionViews() {
        if (permissionViews != null) {
            boolean isOverlayGranted = PermissionChecker.canDrawOverlays(this);
            permissionViews.overlayRequestView.setVisibility(isOverlayGranted ? View.GONE : View.VISIBLE);
            permissionViews.overlayGrantedView.setVisibility(isOverlayGranted ? View.VISIBLE : View.GONE);

            boolean isUsageStatsGranted = PermissionChecker.hasUsageStatsAccess(this);
            permissionViews.usageRequestView.setVisibility(isUsageStatsGranted ? View.GONE : View.VISIBLE);
            permissionViews.usageGrantedView.setVisibility(isUsageStatsGranted ? View.VISIBLE : View.GONE);

            if (isOverlayGranted && isUsageStatsGranted) {
                WeakAlertDialog.dismiss(permissionSheet);
            }
        }
    }

    public void onStorageAccessResult(boolean isStorageAccessGranted) {
        // Subclasses handle the storage access result
    }
}
