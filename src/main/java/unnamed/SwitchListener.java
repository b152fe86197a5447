/*
 * Handles the two switches of the disguise screen, taking the branch chosen by the kind fixed at
 * construction.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mileza.applocker.activity.settings.DisguiseActivity;

/** The fake-crash switch (0) and the calculator icon switch (1) of the disguise screen. */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DisguiseActivity activity;
    public final int kind;

    public SwitchListener(DisguiseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 saves the checked state under the "KEY_REPORT" preference; any other kind passes
        // the activity, 0 and the new state to LogoSwitchListener.chooseLogo.
        if (kind == 0) {
            activity.prefs.putBoolean("KEY_REPORT", isChecked);
        } else {
            LogoSwitchListener.chooseLogo(activity, 0, isChecked);
        }
    }
}
