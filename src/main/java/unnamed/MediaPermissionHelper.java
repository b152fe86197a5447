/*
 * Configures and launches a media picker activity. Options are kept in a Bundle that is merged
 * into a single reused Intent on each launch. Each start path first checks all-files access on
 * Android 11 and up, then the runtime permissions for this helper's class, and launches when
 * either is present. Otherwise it requests the permissions, or sends the user to the app's system
 * settings page. Option setters write "MAX_COUNT" and "SHOW_CAMERA" into the bundle, so they must
 * run before a start call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import androidx.appcompat.mediapicker.demo.ExampleActivity;
import androidx.appcompat.mediapicker.demo.MultiResultActivity;
import androidx.fragment.app.FragmentActivity;

public class MediaPermissionHelper {
    /**
     * The Intent and the Bundle live as long as the helper, so extras written by an earlier start
     * stay on the intent for later launches.
     */
    public Intent intent = new Intent();
    public Bundle extras = new Bundle();

    /**
     * putExtras merges the bundle into the intent's existing extras, and values under the same key
     * are replaced.
     */
    public final Intent createPickerIntent(Context context) {
        intent.setClass(context, MediaPickerActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * The exact runtime class name is compared, so only an instance whose class is exactly one of
     * the three helpers gets a single granular READ_MEDIA_* permission on Android 13 and up. Any
     * other class, and any older SDK, gets the legacy storage pair.
     */
    public final String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (getClass().getName().equals(ImagePermissionHelper.class.getName())) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES"};
            }
            if (getClass().getName().equals(AudioPermissionHelper.class.getName())) {
                return new String[]{"android.permission.READ_MEDIA_AUDIO"};
            }
            if (getClass().getName().equals(VideoPermissionHelper.class.getName())) {
                return new String[]{"android.permission.READ_MEDIA_VIDEO"};
            }
        }
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public final void startPicker(ExampleActivity activity, Class singleResultClass) {
        // isExternalStorageManager exists only from API 30 (R); any throwable from it counts as no
        // access.
        boolean hasAllFilesAccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                hasAllFilesAccess = Environment.isExternalStorageManager();
            } catch (Throwable ignored) {
                hasAllFilesAccess = false;
            }
        }

        // With all-files access the runtime permission check is skipped entirely.
        if (hasAllFilesAccess) {
            // Written to the bundle before createPickerIntent copies it, so the picker receives
            // both result classes.
            extras.putSerializable("CLASS_NAME_1", singleResultClass);
            extras.putSerializable("CLASS_NAME_2", MultiResultActivity.class);
            activity.startActivity(createPickerIntent(activity));
            return;
        }

        String[] permissions = getRequiredPermissions();
        if (PickerPermissionChecker.hasPermissions(activity, permissions)) {
            extras.putSerializable("CLASS_NAME_1", singleResultClass);
            extras.putSerializable("CLASS_NAME_2", MultiResultActivity.class);
            activity.startActivity(createPickerIntent(activity));
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // A request is made when the preference was never stored or a rationale may be shown.
            // For example, on a first call with no "firstRequestPermission" key, permissions are
            // requested with code 9009. With the key present and no rationale, the settings dialog
            // appears instead.
            if (!sharedPreferences.contains("firstRequestPermission") || PickerPermissionChecker.shouldShowRationale(activity, permissions)) {
                PermissionRequester.requestPermissions(activity, permissions, 9009);
            } else {
                showSettingsDialog(activity);
            }
        }
    }

    /**
     * Fragment variant: the picker result (code 2222) and the permission result (code 9009) both
     * come back to the fragment. It adds no class-name extras of its own.
     */
    public final void startPickerFromFragment(MileZaFragment fragment) {
        Context context = fragment.requireContext();
        FragmentActivity activity = fragment.requireActivity();
        boolean hasAllFilesAccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                hasAllFilesAccess = Environment.isExternalStorageManager();
            } catch (Throwable ignored) {
                hasAllFilesAccess = false;
            }
        }

        if (hasAllFilesAccess) {
            fragment.startActivityForResult(createPickerIntent(context), 2222);
            return;
        }

        String[] permissions = getRequiredPermissions();
        if (PickerPermissionChecker.hasPermissions(context, permissions)) {
            fragment.startActivityForResult(createPickerIntent(context), 2222);
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The rationale check needs an Activity, so it uses the fragment's host.
            if (!sharedPreferences.contains("firstRequestPermission") || PickerPermissionChecker.shouldShowRationale(activity, permissions)) {
                fragment.requestPermissions(permissions, 9009);
            } else {
                showSettingsDialog(activity);
            }
        }
    }

    /**
     * The caller's requestCode applies only to the picker launch. The permission request still
     * uses 9009, so callers must handle that code separately.
     */
    public final void startPickerForResult(Activity activity, int requestCode) {
        boolean hasAllFilesAccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                hasAllFilesAccess = Environment.isExternalStorageManager();
            } catch (Throwable ignored) {
                hasAllFilesAccess = false;
            }
        }

        if (hasAllFilesAccess) {
            activity.startActivityForResult(createPickerIntent(activity), requestCode);
            return;
        }

        String[] permissions = getRequiredPermissions();
        if (PickerPermissionChecker.hasPermissions(activity, permissions)) {
            activity.startActivityForResult(createPickerIntent(activity), requestCode);
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            if (!sharedPreferences.contains("firstRequestPermission") || PickerPermissionChecker.shouldShowRationale(activity, permissions)) {
                PermissionRequester.requestPermissions(activity, permissions, 9009);
            } else {
                showSettingsDialog(activity);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch and has only the settings button.
     * It opens this app's details page in a new task, and any failure to start it is swallowed.
     */
    public static void showSettingsDialog(final Activity activity) {
        new WeakAlertDialog.Builder(activity)
                .setTitle(MediaPickerStrings.mp_dialog_title_permissions)
                .setMessage(MediaPickerStrings.mp_dialog_message_grant_settings)
                .setCancelable(false)
                .setPositiveButton(MediaPickerStrings.mp_dialog_button_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (Throwable ignored) {
                        }
                    }
                })
                .show();
    }

    /** The media type is the subclass's; this sets how many items a pick may hold, as setMaxCount. */
    public final void setMediaType(int maxCount) {
        setMaxCount(maxCount);
    }

    /**
     * Like setMediaType, this only stores the argument under "MAX_COUNT".
     */
    public final void setMode(int maxCount) {
        setMaxCount(maxCount);
    }

    public final void setMaxCount(int maxCount) {
        extras.putInt("MAX_COUNT", maxCount);
    }

    /**
     * Nothing here sets SHOW_CAMERA back to false except applyDefaultOptions.
     */
    public final void showCamera() {
        extras.putBoolean("SHOW_CAMERA", true);
    }

    /** A single pick without the camera entry. */
    public final void applyDefaultOptions() {
        extras.putInt("MAX_COUNT", 1);
        extras.putBoolean("SHOW_CAMERA", false);
    }

    /**
     * Resets MAX_COUNT and SHOW_CAMERA, so call this before the other setters or it overwrites
     * them.
     */
    public final void prepare() {
        applyDefaultOptions();
    }

    /**
     * start and startForResult behave identically, both going through startPickerForResult.
     */
    public final void start(Activity activity, int requestCode) {
        startPickerForResult(activity, requestCode);
    }

    public final void startForResult(Activity activity, int requestCode) {
        startPickerForResult(activity, requestCode);
    }
}
