package unnamed;

import android.app.Activity;

/**
 * A full-screen ad held outside any activity, loaded once and shown once.
 */
public final class InterstitialAd2 {
    private final AdManager manager;
    private boolean loading;

    private InterstitialAd2() {
        manager = new AdManager(new AdDisplayManager(null));
    }

    public static InterstitialAd2 newInstance() {
        return new InterstitialAd2();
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
        manager.showInterstitial(activity, callback, true, null);
    }
}
