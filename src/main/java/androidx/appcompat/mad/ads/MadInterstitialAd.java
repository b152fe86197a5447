/*
 * Callers that check isReady before calling show always take their not-ready path, since isReady
 * returns false and show has no body.
 */
package androidx.appcompat.mad.ads;

/**
 * An in-house interstitial. The in-house ad server is not part of the app, so none is ever ready.
 */
public final class MadInterstitialAd {

    public final boolean isReady() {
        return false;
    }

    public final void show() {
    }
}
