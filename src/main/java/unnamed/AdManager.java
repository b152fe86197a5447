/*
 * Loads one AdMob interstitial at a time and shows it for its owner AdDisplayManager. load fills
 * admobInterstitial and gives it a full-screen callback that forwards into Dispatcher.
 * showInterstitial stores the request's callback before showing, and Dispatcher reports show
 * events to that callback. On finish, Dispatcher clears the callback and the shown ad, so the next
 * load can fetch a fresh one. Pangle and Mad ads only count toward readiness here. The loading
 * flag keeps a second AdMob request out while one is in flight.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.ads.MadInterstitialAd;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

/**
 * The interstitial of one AdDisplayManager. Every show request ends in the callback's
 * onAdClosed: after the ad closes, or at once with NONE when nothing is shown.
 */
public final class AdManager {
    public final AdDisplayManager owner;
    /**
     * Set by Dispatcher.onShown to the wall-clock millis of the latest show and mirrored into
     * AdTimer's preference.
     */
    public long lastShowTime;
    /** When the current interstitial finished loading; 0 while none is loaded. */
    public long loadedAt;
    public InterstitialAd admobInterstitial;
    public PangleInterstitialAd pangleInterstitial;
    public AdCallback pangleShowListener;
    public MadInterstitialAd madInterstitial;
    /**
     * The callback of the show in progress: set by showInterstitial and cleared by
     * Dispatcher.onFinished.
     */
    public AdCallback callback;
    /**
     * True from the start of an AdMob request until either of its load callbacks runs.
     */
    public boolean loading;
    public final Dispatcher dispatcher = new Dispatcher();

    public AdManager(AdDisplayManager owner) {
        this.owner = owner;
    }

    /**
     * Reports the show events of whichever network shows to the callback of the current request.
     */
    public final class Dispatcher {
        public final void onShown(AdNetwork network) {
            lastShowTime = System.currentTimeMillis();
            // The owner holds the activity weakly. Once it is gone, the show time is kept only in
            // lastShowTime.
            Activity activity = owner.activityRef.get();
            if (activity != null) {
                AdTimer.setLastShownTime(activity, lastShowTime);
            }
            if (callback != null) {
                callback.onShown(network);
            }
        }

        public final void onShowFailed(AdNetwork network, String message) {
            if (callback != null) {
                callback.onFailed(message);
            }
        }

        public final void onFinished(AdNetwork network) {
            // The callback is read before being cleared. A callback that starts a new show from
            // onAdClosed therefore sets a fresh callback that is not wiped afterwards. Dropping
            // the shown ad makes hasLoadedAd false, so load can fetch another.
            AdCallback finished = callback;
            callback = null;
            admobInterstitial = null;
            if (finished != null) {
                finished.onAdClosed(network);
            }
        }
    }

    /**
     * True with an AdMob ad held or a Pangle ad reporting loaded; load returns early on this.
     */
    public final boolean hasLoadedAd() {
        return admobInterstitial != null || (pangleInterstitial != null && pangleInterstitial.isLoaded());
    }

    /**
     * Also true for a ready Mad ad, which load never fetches.
     */
    public final boolean isReady() {
        return hasLoadedAd() || (madInterstitial != null && madInterstitial.isReady());
    }

    public final Context resolveContext(Activity activity) {
        // The given activity wins; with null, the owner's weakly held activity is used, which may
        // itself be null.
        return activity != null ? activity : owner.activityRef.get();
    }

    public final void load(Activity activity, AdEventListener listener) {
        String unitId = AdCommonUtils.interstitialUnitId;
        // An ad that is already held answers at once as loaded, without a new request.
        if (hasLoadedAd()) {
            if (listener != null) listener.onLoaded();
            return;
        }
        // An invalid request, an unconfigured unit id or a unit that AdLoadLimiter blocks fails
        // without any request being made.
        if (AdCommonUtils.isInvalidAdRequest(activity) || !AdInitializer.isValidUnitId(unitId)
                || !AdLoadLimiter.canLoad(AdNetwork.ADM, unitId)) {
            if (listener != null) listener.onLoadFailed("Interstitial: Invalid ad request or UnitId.");
            return;
        }
        // A call made while a request is in flight returns without calling its listener; only the
        // first call's listener hears the outcome.
        if (loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, unitId, AdRequestHelper.newRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                loading = false;
                // Success clears the unit's failure count, which opens AdLoadLimiter for it again.
                AdLoadLimiter.failures.remove(unitId);
                admobInterstitial = interstitialAd;
                loadedAt = System.currentTimeMillis();
                // Show, show failure and dismissal are routed through the dispatcher, so whichever
                // show request is current receives them.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        dispatcher.onShown(AdNetwork.ADM);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        dispatcher.onShowFailed(AdNetwork.ADM, AdRequestHelper.describe(adError));
                        // A failed show also finishes the request, so its callback still gets
                        // onAdClosed and the failed ad is dropped.
                        dispatcher.onFinished(AdNetwork.ADM);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        dispatcher.onFinished(AdNetwork.ADM);
                    }
                });
                if (listener != null) listener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                loading = false;
                // Each failure adds one to the unit's count toward AdCommonUtils.maxRetries.
                AdLoadLimiter.recordFailure(AdNetwork.ADM, unitId);
                if (listener != null) listener.onLoadFailed(AdRequestHelper.describe(error));
            }
        });
    }

    /**
     * Shows the loaded interstitial when force is set (the screen's pacing allows it). Otherwise,
     * or with nothing loaded, the callback completes with NONE at once and a new load starts.
     */
    public final void showInterstitial(Activity activity, AdCallback adCallback, boolean force, List<AdNetwork> priority) {
        // Counted on every call, whether or not anything is shown.
        owner.showRequests++;
        // This branch is also taken when the priority list excludes ADM, or when only a Pangle ad
        // is held. Example: force true with a Pangle ad loaded and no AdMob ad gives NONE, and no
        // reload starts because hasLoadedAd is still true.
        if (!force || !hasLoadedAd() || activity == null
                || !AdNetworkUtils.contains(priority, AdNetwork.ADM) || admobInterstitial == null) {
            if (adCallback != null) {
                adCallback.onFailed("The interstitial ad wasn't ready yet");
                adCallback.onAdClosed(AdNetwork.NONE);
            }
            if (!hasLoadedAd() && activity != null) {
                load(activity, null);
            }
            return;
        }
        // Stored before show so the dispatcher can reach it from the ad's callbacks.
        callback = adCallback;
        try {
            admobInterstitial.show(activity);
        } catch (Throwable t) {
            // A synchronous throw from show is handled like a failed show: it is reported, then
            // the request is finished.
            dispatcher.onShowFailed(AdNetwork.ADM, t.getMessage());
            dispatcher.onFinished(AdNetwork.ADM);
        }
    }

    public final void handleNotReady() {
        // Handling a not-ready ad is just a reload through the owner's activity.
        refresh();
    }

    public final void refresh() {
        // Does nothing once the owner's activity has been collected.
        Activity activity = owner.activityRef.get();
        if (activity != null) {
            load(activity, null);
        }
    }
}
