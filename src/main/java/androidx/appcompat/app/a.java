package androidx.appcompat.app;

/**
 * Callback of CleverAdActivity's Facebook interstitial: it logs the show; the screen goes on by
 * itself.
 */
public final class a extends AdActivity.InterstitialShownCallback {
    public final CleverAdActivity activity;

    public a(CleverAdActivity activity) {
        activity.super();
        this.activity = activity;
    }
}
