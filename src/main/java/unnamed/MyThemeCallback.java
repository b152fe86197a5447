/*
 * Starts CustomThemeActivity from the given MyThemeActivity when the ad callback reports the ad
 * closed, whatever network the ad came from.
 */
package unnamed;

import android.content.Intent;

import com.mileza.applocker.activity.theme.custom_theme.CustomThemeActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;

/**
 * After the interstitial (shown or not) opens the screen that creates a new theme.
 */
public final class MyThemeCallback extends AdCallback {
    public final MyThemeActivity activity;

    public MyThemeCallback(MyThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed(AdNetwork network) {
        activity.startActivity(new Intent(activity, CustomThemeActivity.class));
    }
}
