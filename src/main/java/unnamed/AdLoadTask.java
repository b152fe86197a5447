/*
 * Starts the app-open and interstitial loads together on one listener that counts their outcomes
 * down. finishAdLoad therefore runs once, after the later of the two loads ends, whether it loaded
 * or failed.
 */
package unnamed;

import androidx.appcompat.app.SplashOpenAdActivity;

/**
 * Kind 1 loads the splash's app-open ad and interstitial; when both loads have ended, the
 * splash stops waiting (finishAdLoad posts its ad runnable).
 */
public final class AdLoadTask implements Runnable {
    public final SplashOpenAdActivity activity;
    public final int kind;
    /**
     * Starts at 2, one for each load started in run, and is never reset, so one instance serves a
     * single run.
     */
    private int pending = 2;

    public AdLoadTask(SplashOpenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onLoaded() {
            ended();
        }

        @Override
        public void onLoadFailed(String message) {
            ended();
        }
    };

    private void ended() {
        if (--pending == 0) {
            activity.finishAdLoad();
        }
    }

    @Override
    public final void run() {
        activity.appOpenManager.load(activity, listener);
        activity.interstitialAd.loadAd(activity, listener);
    }
}
