/*
 * Keeps one app-open ad from the Google Mobile Ads SDK and drives its load and show cycle. load()
 * answers at once when a fresh ad is held. Otherwise it runs its guards and the limiter, then
 * starts an asynchronous request; LoadListener stores the result and reports it to the pending
 * loadCallback. show() registers showCallback and displays the ad, and FullScreenListener relays
 * click, shown, dismissed and failed events to it, dropping the ad once it closes or fails.
 * appOpenAd, isLoading, isShowingAd and both callbacks are the shared state these paths set and
 * clear.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.appcompat.app.CleverAdActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager {
    public static volatile AppOpenAdManager instance;
    /**
     * Null until a load succeeds; load failure, dismissal and show failure all reset it, so after
     * a dismissal a new load is needed before the next show.
     */
    public AppOpenAd appOpenAd;
    public boolean isShowingAd = false;
    /**
     * Zero means no ad has loaded yet, and isAdAvailable then skips the age check.
     */
    public long loadTimeMillis = 0;
    /**
     * Tracks load failures per network and unit ID; load() consults canLoad before a request, and
     * a successful load clears the unit's entry.
     */
    public final AdLoadLimiter limiter = new AdLoadLimiter();
    /**
     * Stops a second request from starting while one is in flight; both load outcomes, dismissal,
     * the shown and show-failed events, and synchronous load exceptions clear it.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean();
    public final AppOpenAd.AppOpenAdLoadCallback loadListener = new LoadListener();
    /**
     * One-shot listener for the current load: LoadListener calls it once and then sets it to null,
     * so a later load never reaches it.
     */
    public AdEventListener loadCallback = null;
    /**
     * Set by show() and kept through click and shown events; dismissal or show failure notifies it
     * and then clears it.
     */
    public AdCallback showCallback = null;
    public final FullScreenContentCallback fullScreenListener = new FullScreenListener();

    class LoadListener extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public final void onAdLoaded(AppOpenAd appOpenAd) {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdDebug("AppOpenAd was loaded");
            }
            try {
                // A success wipes this unit's failure history so the limiter starts fresh; an
                // error during the removal is ignored so it cannot stop the ad from being stored.
                AdLoadLimiter.failures.remove(AdCommonUtils.appOpenUnitId);
            } catch (Throwable ignored) {
            }
            AppOpenAdManager.this.loadTimeMillis = System.currentTimeMillis();
            AppOpenAdManager.this.isLoading.set(false);
            AppOpenAdManager.this.appOpenAd = appOpenAd;
            // Attached before any show() call, so every full-screen event of this ad reaches
            // FullScreenListener.
            appOpenAd.setFullScreenContentCallback(AppOpenAdManager.this.fullScreenListener);
            if (AppOpenAdManager.this.loadCallback != null) {
                AppOpenAdManager.this.loadCallback.onLoaded();
                AppOpenAdManager.this.loadCallback = null;
            }
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdError(LogBuilder.builder("AppOpenAd failed to load: ").append(AdRequestHelper.describe(loadAdError)).toString());
            }
            // Feeds the failure into the limiter that canLoad consults.
            AppOpenAdManager.this.limiter.recordFailure(AdNetwork.ADM, AdCommonUtils.appOpenUnitId);
            // Clearing the ad makes isAdAvailable false, so the next load() issues a new request.
            AppOpenAdManager.this.appOpenAd = null;
            AppOpenAdManager.this.isLoading.set(false);
            if (AppOpenAdManager.this.loadCallback != null) {
                AppOpenAdManager.this.loadCallback.onLoadFailed(AdRequestHelper.describe(loadAdError));
                AppOpenAdManager.this.loadCallback = null;
            }
        }
    }

    class FullScreenListener extends FullScreenContentCallback {
        @Override
        public final void onAdClicked() {
            if (AppOpenAdManager.this.showCallback != null) {
                AppOpenAdManager.this.showCallback.onClicked();
            }
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdDebug("AppOpenAd is dismissed");
            }
            AppOpenAdManager.this.appOpenAd = null;
            AppOpenAdManager.this.isShowingAd = false;
            AppOpenAdManager.this.isLoading.set(false);
            if (AppOpenAdManager.this.showCallback != null) {
                AppOpenAdManager.this.showCallback.onAdClosed(AdNetwork.ADM);
                AppOpenAdManager.this.showCallback = null;
            }
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdError(LogBuilder.builder("AppOpenAd is not showed: ").append(AdRequestHelper.describe(adError)).toString());
            }
            AppOpenAdManager.this.appOpenAd = null;
            AppOpenAdManager.this.isShowingAd = false;
            AppOpenAdManager.this.isLoading.set(false);
            if (AppOpenAdManager.this.showCallback != null) {
                AdNetwork network = AdNetwork.ADM;
                AppOpenAdManager.this.showCallback.onFailed(AdRequestHelper.describe(adError));
                // Show failure reports both onFailed and onAdClosed, as the unavailable path in
                // show() does.
                AppOpenAdManager.this.showCallback.onAdClosed(network);
                AppOpenAdManager.this.showCallback = null;
            }
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdDebug("AppOpenAd is showed");
            }
            // The flag stays set while the ad is on screen; dismiss or a show failure clears it.
            // showCallback is kept for the click and dismiss events that follow.
            AppOpenAdManager.this.isShowingAd = true;
            AppOpenAdManager.this.isLoading.set(false);
            if (AppOpenAdManager.this.showCallback != null) {
                AppOpenAdManager.this.showCallback.onShown(AdNetwork.ADM);
            }
        }
    }

    // A loaded ad stays usable for four hours.
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time t is still available at t + 14,399,999 ms and expired at t
        // + 14,400,000 ms, which is 4 × 3,600,000 ms.
        return this.appOpenAd != null
                && !(this.loadTimeMillis > 0L && System.currentTimeMillis() - this.loadTimeMillis >= 14400000L);
    }

    public final void load(CleverAdActivity cleverAdActivity, AdEventListener adEventListener) {
        AdNetwork network = AdNetwork.ADM;
        String error = "AppOpenAd: Ad was re-loaded too much.";
        boolean failed = true;
        // Orientation defaults to 1 when resources or configuration are missing; only the fallback
        // load for older SDKs uses it.
        Configuration configuration = cleverAdActivity.getResources() != null ? cleverAdActivity.getResources().getConfiguration() : null;
        int orientation = configuration != null ? configuration.orientation : 1;
        // A fresh ad already held is reported as loaded without a new request.
        if (isAdAvailable()) {
            if (adEventListener != null) {
                adEventListener.onLoaded();
                return;
            }
            return;
        }
        // The first failing guard picks the message. If every earlier guard passes but canLoad
        // refuses, failed stays true and the preset re-load message is reported; failed and error
        // are cleared only when canLoad agrees.
        if (PurchaseState.instance.isPurchased()) {
            error = "PegaX-GAD app installed on device, uninstall it to show ad and get $$";
        } else if (!AdInitializer.isValidUnitId(AdCommonUtils.appOpenUnitId)) {
            error = "AppOpenAd: UnitID has not been configured or Invalid.";
        } else if (AdCommonUtils.isInvalidAdRequest(cleverAdActivity)) {
            error = "AppOpenAd: Invalid ad request.";
        } else if (this.limiter.canLoad(network, AdCommonUtils.appOpenUnitId)) {
            failed = false;
            error = null;
        }
        if (failed) {
            if (adEventListener != null) {
                adEventListener.onLoadFailed(error);
                return;
            }
            return;
        }
        // When a load is already in flight, this call returns without storing or calling its
        // listener.
        if (this.isLoading.get()) {
            if (AdCommonUtils.debugMode) {
                AdCommonUtils.logAdError("AppOpenAd is loading.");
                return;
            }
            return;
        }
        // Set before the request starts, so a load() arriving meanwhile stops at the check above.
        this.isLoading.set(true);
        if (AdCommonUtils.debugMode) {
            AdCommonUtils.logAdDebug("AppOpenAd is loading [net: ADM]");
        }
        try {
            // Stored before the request in case the SDK calls back right away.
            this.loadCallback = adEventListener;
            AppOpenAd.load(cleverAdActivity, AdCommonUtils.appOpenUnitId, AdRequestHelper.newRequest(), this.loadListener);
        } catch (Throwable loadError) {
            // Only NoSuchMethodError leads to the fallback; any other throwable clears isLoading
            // and reports its message.
            if (!(loadError instanceof NoSuchMethodError)) {
                this.isLoading.set(false);
                if (adEventListener != null) {
                    adEventListener.onLoadFailed(LogBuilder.builder("AppOpenAd: ").append(loadError.getMessage()).toString());
                    return;
                }
                return;
            }
            // Older SDKs only offer the overload that takes the orientation.
            try {
                // Landscape (2) is passed through; every other value, including the default 1,
                // becomes 1.
                AppOpenAd.load(cleverAdActivity, AdCommonUtils.appOpenUnitId, AdRequestHelper.newRequest(), orientation == 2 ? 2 : 1, this.loadListener);
            } catch (Throwable fallbackError) {
                this.isLoading.set(false);
                if (adEventListener != null) {
                    adEventListener.onLoadFailed(LogBuilder.builder("AppOpenAd: ").append(fallbackError.getMessage()).toString());
                }
            }
        }
    }

    public final void show(CleverAdActivity cleverAdActivity, AdCallback adCallback) {
        AdNetwork network = AdNetwork.ADM;
        // A refused show reports onFailed and then onAdClosed, as the failure paths below also do,
        // so a caller's close handling still runs.
        if (this.isShowingAd || !isAdAvailable()) {
            if (adCallback != null) {
                adCallback.onFailed("AppOpenAd: Ad not to load");
                adCallback.onAdClosed(network);
                return;
            }
            return;
        }
        try {
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                try {
                    // Registers PaidEventLogger for this ad; an error here is swallowed so it
                    // cannot block the show.
                    appOpenAd.setOnPaidEventListener(new PaidEventLogger(appOpenAd));
                } catch (Throwable ignored) {
                }
            }
            // The flag and the callback are set before show(), so a second show() in between is
            // refused and the first events find showCallback.
            this.isShowingAd = true;
            this.showCallback = adCallback;
            this.appOpenAd.show(cleverAdActivity);
        } catch (Throwable showError) {
            // A synchronous failure clears only the flag; appOpenAd is kept, so isAdAvailable can
            // still be true for another attempt.
            this.isShowingAd = false;
            if (adCallback != null) {
                adCallback.onFailed(LogBuilder.builder("AppOpenAd: ").append(showError.getMessage()).toString());
                adCallback.onAdClosed(network);
            }
        }
    }
}
