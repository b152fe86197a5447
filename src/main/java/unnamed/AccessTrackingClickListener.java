package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Switch;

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
                String[] permissions = SettingAccessTrackingActivity.cameraPermissions;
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
                SettingAccessTrackingActivity settingAccessTrackingActivity2 = this.activity;
                boolean isChecked = ((Switch) settingAccessTrackingActivity2.binding.switchCamera).isChecked();
                String[] permissions2 = SettingAccessTrackingActivity.cameraPermissions;
                if (CameraPermissionUtil.hasPermissions(settingAccessTrackingActivity2, permissions2)) {
                    ((Switch) settingAccessTrackingActivity2.binding.switchCamera).setChecked(isChecked);
                    settingAccessTrackingActivity2.prefs.putBoolean("KEY_OPEN_CAMERA", isChecked);
                    return;
                }
                ((Switch) settingAccessTrackingActivity2.binding.switchCamera).setChecked(false);
                boolean showRationale = CameraPermissionUtil.shouldShowRationale(settingAccessTrackingActivity2, permissions2);
                WeakAlertDialog.Builder builder = new WeakAlertDialog.Builder(settingAccessTrackingActivity2);
                builder.setCancelable(false);
                builder.setTitle(R.string.dialog_title_permissions);
                builder.setMessage(R.string.dialog_message_camera_permission);
                builder.setNegativeButton(R.string.dialog_button_exit, new NegativeClickListener(settingAccessTrackingActivity2, 0));
                builder.setPositiveButton(showRationale ? R.string.dialog_button_ok : R.string.dialog_button_settings, new PositiveClickListener(settingAccessTrackingActivity2, showRationale));
                builder.show();
                return;
        }
    }
}
