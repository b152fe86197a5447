/*
 * Applies the choice from a popup of 3, 5 or 7 allowed failures. The chosen item sets the count
 * and its label together, the label is shown in the activity's number text, and the count is saved
 * to its preferences under "KEY_NUMBER_FAIL_PASS".
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

public final class FailTimesMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final SettingAccessTrackingActivity activity;

    /**
     * Display texts already resolved by the caller, one for each of the three menu ids, and shown
     * as they are.
     */
    public final String threeTimesLabel, fiveTimesLabel, sevenTimesLabel;

    public FailTimesMenuListener(SettingAccessTrackingActivity activity,
                          String threeTimesLabel,
                          String fiveTimesLabel,
                          String sevenTimesLabel) {

        this.activity = activity;

        this.threeTimesLabel = threeTimesLabel;

        this.fiveTimesLabel = fiveTimesLabel;

        this.sevenTimesLabel = sevenTimesLabel;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        int failTimes;

        String failText;

        int id = menuItem.getItemId();
        if (id == R.id.three_time) {

            failTimes = 3;
            failText = threeTimesLabel;

        } else if (id == R.id.five_time) {

            failTimes = 5;
            failText = fiveTimesLabel;

        } else if (id == R.id.seven_time) {

            failTimes = 7;
            failText = sevenTimesLabel;

        } else {
            // Any other item id leaves the text and preferences untouched and returns false, so
            // the click counts as not handled.
            return false;
        }

        activity.binding.textNumber.setText(failText);

        activity.prefs.putInt(
                failTimes,
                "KEY_NUMBER_FAIL_PASS");

        return true;
    }
}
