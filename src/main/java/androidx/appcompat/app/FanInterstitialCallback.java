/*
 * Interstitial-shown callback bound to a CleverAdActivity; activity.super() supplies the enclosing
 * instance the inner superclass needs, and it overrides no hook.
 */
package androidx.appcompat.app;

/**
 * Callback of CleverAdActivity's Facebook interstitial: it logs the show; the screen goes on by
 * itself.
 */
public final class FanInterstitialCallback extends AdActivity.InterstitialShownCallback {
    public final CleverAdActivity activity;

    public FanInterstitialCallback(CleverAdActivity activity) {
        activity.super();
        this.activity = activity;
    }
}
