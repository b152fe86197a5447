package unnamed;

import android.view.ViewGroup;

/**
 * Listener of ad loads: the view callbacks carry the network and the container, the full-screen
 * callbacks only the outcome.
 */
public abstract class AdEventListener {
    public String key;

    public void onAdLoaded(AdFailureReason reason, ViewGroup container, Object ad) {
    }

    public void onAdFailed(AdFailureReason reason, ViewGroup container, String message) {
    }

    public void onAdClicked(AdFailureReason reason) {
    }

    public void onLoaded() {
    }

    public void onLoadFailed(String message) {
    }

    public void onAdDisplayed(String name) {
    }

    public void onAdHidden() {
    }
}
