/*
 * Wraps an AdManager built on an AdDisplayManager created with no activity. isLoaded, loadAd and
 * show each forward to that manager, with the activity supplied on every call.
 */
package unnamed;

import android.app.Activity;

/**
 * A full-screen ad held outside any activity, loaded once and shown once.
 */
public final class StandaloneInterstitialAd {
    private final AdManager manager;
    private boolean loading;

    private StandaloneInterstitialAd() {
        manager = new AdManager(new AdDisplayManager(null));
    }

    public static StandaloneInterstitialAd newInstance() {
        return new StandaloneInterstitialAd();
    }

    public final boolean isLoaded() {
        return manager.hasLoadedAd();
    }

    public final void loadAd(Activity activity, AdEventListener listener) {
        manager.load(activity, listener);
    }

    /**
     * Shows the ad whatever the pacing; with nothing loaded the callback fails and completes.
     */
    public final void show(Activity activity, AdCallback callback) {
        // The activity is passed on each call because the display manager was built with null.
        manager.showInterstitial(activity, callback, true, null);
    }
}
