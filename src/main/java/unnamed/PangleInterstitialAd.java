package unnamed;

import android.app.Activity;

/**
 * A Pangle interstitial. The Pangle SDK is not part of the app, so none is ever loaded.
 */
public final class PangleInterstitialAd {

    public final boolean isLoaded() {
        return false;
    }

    public final void show(Activity activity, AdCallback callback) {
        if (callback != null) {
            // onFailed comes before onAdClosed, so code that moves on at closing has already seen
            // the failure; a null callback is told nothing.
            callback.onFailed("Pangle interstitial is not loaded");
            callback.onAdClosed(AdNetwork.PANGLE);
        }
    }
}
