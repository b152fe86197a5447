/*
 * Click handler for the preview's navigation control that only calls the activity's
 * showInterstitial; the clicked view is not used, and closing is left to that method.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.theme.PreviewThemeActivity;

/**
 * Back from the preview: the interstitial, then the screen closes.
 */
public final class PreviewNavigationClickListener implements View.OnClickListener {
    public final PreviewThemeActivity activity;

    public PreviewNavigationClickListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showInterstitial();
    }
}
