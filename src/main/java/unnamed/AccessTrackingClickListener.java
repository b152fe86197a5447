package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.WeakAlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

public final class AccessTrackingClickListener implements View.OnClickListener {

    public final int mode;

    public final SettingAccessTrackingActivity activity;

    public AccessTrackingClickListener(SettingAccessTrackingActivity settingAccessTrackingActivity, int mode) {
        this.mode = mode;
        this.activity = settingAccessTrackingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {

            case 0:
                SettingAccessTrackingActivity settingAccessTrackingActivity = this.activity;
                PopupMenu popupMenu = new PopupMenu(settingAccessTrackingActivity, view);
                popupMenu.inflate(R.menu.popup_menu);
                String threeTimes = settingAccessTrackingActivity.getString(R.string.title_times, 3);
                String fiveTimes = settingAccessTrackingActivity.getString(R.string.title_times, 5);
                String sevenTimes = settingAccessTrackingActivity.getString(R.string.title_times, 7);
                Menu menu = popupMenu.getMenu();
                menu.findItem(R.id.three_time).setTitle(threeTimes);
                menu.findItem(R.id.five_time).setTitle(fiveTimes);
                menu.findItem(R.id.seven_time).setTitle(sevenTimes);
                popupMenu.setOnMenuItemClickListener(new FailTimesMenuListener(settingAccessTrackingActivity, threeTimes, fiveTimes, sevenTimes));
                popupMenu.show();
                return;
            default:
                SettingAccessTrackingActivity cameraActivity = this.activity;
                boolean isChecked = cameraActivity.binding.switchCamera.isChecked();
                String[] cameraPermissions = SettingAccessTrackingActivity.CAMERA_PERMISSIONS;
                if (PermissionUtils.hasPermissions(cameraActivity, cameraPermissions)) {
                    cameraActivity.binding.switchCamera.setChecked(isChecked);
                    cameraActivity.prefs.putBoolean("KEY_OPEN_CAMERA", isChecked);
                    return;
                }
                cameraActivity.binding.switchCamera.setChecked(false);
                boolean showRationale = PermissionUtils.shouldShowRationale(cameraActivity, cameraPermissions);
                WeakAlertDialog.Builder builder = new WeakAlertDialog.Builder(cameraActivity);
                builder.setCancelable(false);
                builder.setTitle(R.string.dialog_title_permissions);
                builder.setMessage(R.string.dialog_message_camera_permission);
                builder.setNegativeButton(R.string.dialog_button_exit, new NegativeClickListener(cameraActivity, 0));
                builder.setPositiveButton(showRationale ? R.string.dialog_button_ok : R.string.dialog_button_settings, new PositiveClickListener(cameraActivity, showRationale));
                builder.show();
                return;
        }
    }
}
