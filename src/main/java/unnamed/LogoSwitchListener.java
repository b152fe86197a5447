/*
 * Maps a switch's kind to a logo value and lets chooseLogo keep the three logo switches in step
 * with the stored KEY_LOGO.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.mileza.applocker.activity.settings.DisguiseActivity;

/** The default (0) and clock (1) launcher icon switches of the disguise screen. */
public final class LogoSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DisguiseActivity activity;
    public final int kind;

    public LogoSwitchListener(DisguiseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 maps to -1 and any other kind to 1, so this listener never passes the calculator
        // value 0.
        chooseLogo(activity, kind == 0 ? -1 : 1, isChecked);
    }

    /**
     * Stores KEY_LOGO (-1 default, 0 calculator, 1 clock) when a switch is turned on and turns the
     * other two off. Turning off the chosen switch goes back to the default icon, so one switch
     * is always on.
     */
    public static void chooseLogo(DisguiseActivity activity, int logo, boolean isChecked) {
        Switch defaultSwitch = activity.binding.switchLogoDefault;
        Switch calculatorSwitch = activity.binding.switchLogoCalculator;
        Switch clockSwitch = activity.binding.switchLogoClock;
        if (isChecked) {
            activity.prefs.putInt(logo, "KEY_LOGO");
            // If the other switches use this listener, unchecking them re-enters chooseLogo with
            // false. That call changes nothing, because KEY_LOGO already holds the new logo.
            defaultSwitch.setChecked(logo == -1);
            calculatorSwitch.setChecked(logo == 0);
            clockSwitch.setChecked(logo == 1);
        } else if (activity.prefs.getInt("KEY_LOGO") == logo) {
            // Example: KEY_LOGO is 1 and the clock switch is turned off, so -1 is stored and the
            // default switch is checked again.
            activity.prefs.putInt(-1, "KEY_LOGO");
            defaultSwitch.setChecked(true);
        }
    }
}
