/*
 * Interstitial callback that finishes its activity once the ad closes, whatever network showed it.
 */
package androidx.appcompat.app;

import unnamed.AdNetwork;

/**
 * Back press of a screen: the interstitial first, then the screen finishes.
 */
public final class FinishOnAdClosedCallback extends AdActivity.InterstitialShownCallback {
    public final AdActivity activity;

    public FinishOnAdClosedCallback(AdActivity activity) {
        // The qualified super call makes this activity the enclosing instance of the inner
        // superclass.
        activity.super();
        this.activity = activity;
    }

    @Override
    public final void onAdClosed(AdNetwork network) {
        activity.finish();
    }
}
