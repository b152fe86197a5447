/*
 * Base listener with empty defaults for every ad load and display event, so a subclass overrides
 * only the ones it needs.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Listener of ad loads: the view callbacks carry the network and the container, the full-screen
 * callbacks only the outcome.
 */
public abstract class AdEventListener {
    public String key;

    public void onAdLoaded(AdNetwork network, ViewGroup container, Object ad) {
    }

    public void onAdFailed(AdNetwork network, ViewGroup container, String message) {
    }

    public void onAdClicked(AdNetwork network) {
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
