/*
 * Lets the theme tab route its navigation through the host's interstitial ad. Callers pass the
 * step to take into navigate, which either runs it after the ad or runs it directly.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * A screen of the theme tab that opens the theme screens. The theme tab's fragment implements it;
 * Fragment already supplies getActivity and startActivity.
 */
public interface ThemeScreen {
    FragmentActivity getActivity();

    void startActivity(Intent intent);

    /**
     * Runs action after the interstitial of the host activity has closed or failed; without an ad
     * host it runs at once. Nothing runs once the screen has left its activity.
     */
    default void navigate(Runnable action) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof AdActivity) {
            ((AdActivity) activity).showAdWithFallback(new AdCallback() {
                @Override
                public void onAdClosed(AdNetwork network) {
                    action.run();
                }
            });
        } else {
            action.run();
        }
    }
}
