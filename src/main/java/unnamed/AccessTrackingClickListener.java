/*
 * Handles two kinds of click on the access-tracking settings screen, chosen by mode. Mode 0 opens
 * a popup that offers counts of 3, 5 or 7. Any other mode handles the camera switch. That branch
 * stores the switch state under "KEY_OPEN_CAMERA" only when the camera permissions are held.
 * Otherwise it forces the switch off and shows a permission dialog that cannot be cancelled.
 */
package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.WeakAlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

public final class AccessTrackingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the popup, and every other value handles the camera
     * switch.
     */
    public final int mode;

    public final SettingAccessTrackingActivity activity;

    public AccessTrackingClickListener(SettingAccessTrackingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {

            case 0:
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.inflate(R.menu.popup_menu);
                // The same formatted titles are set on the menu items and handed to
                // FailTimesMenuListener, so the listener receives exactly the texts the user sees.
                String threeTimes = activity.getString(R.string.title_times, 3);
                String fiveTimes = activity.getString(R.string.title_times, 5);
                String sevenTimes = activity.getString(R.string.title_times, 7);
                Menu menu = popupMenu.getMenu();
                menu.findItem(R.id.three_time).setTitle(threeTimes);
                menu.findItem(R.id.five_time).setTitle(fiveTimes);
                menu.findItem(R.id.seven_time).setTitle(sevenTimes);
                popupMenu.setOnMenuItemClickListener(new FailTimesMenuListener(activity, threeTimes, fiveTimes, sevenTimes));
                popupMenu.show();
                return;
            default:
                boolean isChecked = activity.binding.switchCamera.isChecked();
                String[] cameraPermissions = SettingAccessTrackingActivity.CAMERA_PERMISSIONS;
                if (PermissionUtils.hasPermissions(activity, cameraPermissions)) {
                    // With permission granted, the switch keeps the state it had when clicked, and
                    // that state is persisted.
                    activity.binding.switchCamera.setChecked(isChecked);
                    activity.prefs.putBoolean("KEY_OPEN_CAMERA", isChecked);
                    return;
                }
                // Without permission the switch is unchecked and the preference is left untouched,
                // so the stored value stays as it was.
                activity.binding.switchCamera.setChecked(false);
                boolean showRationale = PermissionUtils.shouldShowRationale(activity, cameraPermissions);
                WeakAlertDialog.Builder builder = new WeakAlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setTitle(R.string.dialog_title_permissions);
                builder.setMessage(R.string.dialog_message_camera_permission);
                builder.setNegativeButton(R.string.dialog_button_exit, new NegativeClickListener(activity, 0));
                // When a rationale may be shown the positive button reads OK, otherwise Settings;
                // the same flag goes to PositiveClickListener for its action.
                builder.setPositiveButton(showRationale ? R.string.dialog_button_ok : R.string.dialog_button_settings, new PositiveClickListener(activity, showRationale));
                builder.show();
                return;
        }
    }
}
