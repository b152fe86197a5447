/*
 * Each time the switch changes, its new checked state is written straight into the activity's
 * prefs under the report-dialog key.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

/**
 * The report switch (kind 0): stores whether failed unlocks are reported on the app list.
 */
public final class AccessTrackingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAccessTrackingActivity activity;
    public final int kind;

    public AccessTrackingCheckListener(SettingAccessTrackingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every kind value falls into the default branch, so the kind given at construction never
        // changes what is stored.
        switch (kind) {
            default:
                activity.prefs.putBoolean("KEY_SHOW_DIALOG_REPORT", isChecked);
        }
    }
}
