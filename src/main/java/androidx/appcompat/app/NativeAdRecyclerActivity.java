/*
 * Loads native ads for this Activity and reads pooled ads back from adPool in rotation through
 * populateFromPool. requestAds picks a network from the AdNetworkManager by requestCount, and only
 * ADM is loaded, through the Google Mobile Ads AdLoader. Failures after a request is counted go to
 * RetryingAdListener, which calls requestAds again until requestCount reaches maxRetries and
 * resets the counters on success. onDestroy destroys or releases every pooled ad and empties the
 * pool.
 */
package androidx.appcompat.app;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.mad.widget.MediaView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import unnamed.AdBridge;
import unnamed.AdCommonUtils;
import unnamed.AdDisplayManager;
import unnamed.AdNetwork;
import unnamed.AdInitializer;
import unnamed.AdNetworkManager;
import unnamed.AdNetworkUtils;
import unnamed.AdRequestHelper;
import unnamed.AdSpec;
import unnamed.LogBuilder;
import unnamed.MediaPlayerWrapper;
import unnamed.SecondAdBridge;

public class NativeAdRecyclerActivity extends FlexAdActivity {

    public interface AdRecyclerListener {
        void onAdError(String error);

        void onAdsLoaded();
    }

    /**
     * With maxRetries 3, failures of the first and second request lead to requests two and three,
     * and the third failure goes to the delegate. Success resets requestCount and rotationIndex,
     * so the next round starts again at attempt 0 and the first pooled ad.
     */
    public final class RetryingAdListener implements AdRecyclerListener {
        public AdRecyclerListener delegate;
        public AdNetwork excludedNetwork;
        public AdDisplayManager adDisplay;

        @Override
        public final void onAdError(String error) {
            if (requestCount < maxRetries) {
                requestAds(adDisplay, adsPerRequest, excludedNetwork, delegate);
            } else if (delegate != null) {
                delegate.onAdError(error);
            }
        }

        @Override
        public final void onAdsLoaded() {
            rotationIndex = 0;
            requestCount = 0;
            if (delegate != null) delegate.onAdsLoaded();
        }
    }

    /**
     * Static, so the first requestAds that finds it at zero or below sets it for every instance;
     * after any request that gets past the null-display check it is at least 1.
     */
    public static int maxRetries;

    public AdLoader adLoader;
    public int requestCount; // number of ad requests made since the last successful load
    public int adsPerRequest;
    /**
     * Advanced by one per pool read and wrapped with modulo; a negative value disables pool reads.
     */
    public int rotationIndex;
    public final ArrayList adPool = new ArrayList<>();
    public final RetryingAdListener retryListener = new RetryingAdListener();

    /**
     * Logs only in debug mode; with a null listener the error is dropped.
     */
    public static void notifyAdError(final AdRecyclerListener listener, String error) {
        if (AdCommonUtils.debugMode) AdCommonUtils.logAdError("NativeAdRecyclerActivity, Ad Failed: " + error);
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    public final void requestAds(AdDisplayManager adDisplayManager, int maxRequest, AdNetwork excludedNetwork, AdRecyclerListener listener) {
        if (AdCommonUtils.isInvalidAdRequest(this)) {
            notifyAdError(listener, "Invalid ad request.");
            return;
        }
        // Displays a number of ads for this request
        adsPerRequest = maxRequest;

        if (adDisplayManager == null) {
            notifyAdError(listener, "BaseAdDisplay must be not null");
            return;
        }

        AdNetworkManager.getInstance().init(this);

        // Falls back to the shared network manager when the display has none
        if (maxRetries <= 0) {
            AdNetworkManager networkManager = adDisplayManager.networkManager;
            maxRetries = (networkManager == null ? AdNetworkManager.getInstance() : networkManager).getMaxRetries(false);
        }
        maxRetries = (maxRetries <= 0) ? 1 : maxRetries;

        AdNetworkManager networkManager = adDisplayManager.networkManager;
        // Passing requestCount lets the manager choose a network by attempt number, so each retry
        // can land on a different network.
        final AdNetwork adNetwork = (networkManager == null ? AdNetworkManager.getInstance() : networkManager)
                .getAdNetwork(requestCount, false);

        if (!AdNetwork.isAvailable(adNetwork)) {
            notifyAdError(listener, adNetwork.name() + " not found.");
            return;
        }

        // Only values below 1 are rejected here; the ADM branch also rejects values above 5.
        if (maxRequest < 1) {
            notifyAdError(listener, "maxRequest must be greater than 0 and less than 6");
            return;
        }

        // A network matching excludedNetwork counts as a failed attempt, so the retry moves on to the
        // next attempt.
        if (excludedNetwork != null && excludedNetwork == adNetwork) {
            retryListener.adDisplay = adDisplayManager;
            retryListener.excludedNetwork = excludedNetwork;
            retryListener.delegate = listener;
            requestCount++;
            // Reporting through retryListener rather than the caller's listener is what starts the
            // next attempt.
            notifyAdError(retryListener, adNetwork.name() + ": ad ignored");

            return;
        }

        // retry on failure
        retryListener.adDisplay = adDisplayManager;
        // Keeps excludedNetwork for retries, so the excluded network stays excluded.
        retryListener.excludedNetwork = excludedNetwork;
        retryListener.delegate = listener;
        requestCount++;

        if (AdCommonUtils.debugMode) AdCommonUtils.logAdDebug(LogBuilder.builder("NativeAdRecyclerActivity, Ad is loading [net: ")
                .append(adNetwork.name()).append(", type: NativeAdRecycler]").toString());

        if (adNetwork == AdNetwork.ADM) {
            // AdCommonUtils.adNetwork is passed to the AdLoader as the ad unit id, so an empty
            // value stops the ADM load.
            if (TextUtils.isEmpty(AdCommonUtils.adNetwork)) {
                notifyAdError(retryListener, "ADM (forUnifiedNativeAd): The Context or ViewGroup or Ad Unit Id must not be null");
                return;
            }
            if (!AdInitializer.isUnitIdUsed(AdCommonUtils.adNetwork)) {
                notifyAdError(retryListener, "ADM (forUnifiedNativeAd): UnitId is not used");
                return;
            }
            if (maxRequest < 1 || maxRequest > 5) {
                notifyAdError(retryListener, "ADM (forUnifiedNativeAd): maxRequest must be greater than 0 and less than 6");
                return;
            }
            // loads Ad from Admob network
            if (adLoader == null || !adLoader.isLoading()) {
                try {
                    AdLoader.Builder builder = new AdLoader.Builder(this, AdCommonUtils.adNetwork)
                            .forNativeAd(new NativeAdLoadedListener(this, retryListener))
                            .withAdListener(new NativeAdFailedListener(this, retryListener));
                    adLoader = builder.build();
                    // A single ad uses loadAd, and 2 to 5 ads use loadAds with that count.
                    if (maxRequest == 1) {
                        adLoader.loadAd(AdRequestHelper.newRequest());
                    } else {
                        adLoader.loadAds(AdRequestHelper.newRequest(), maxRequest);
                    }
                } catch (Throwable t) {
                    notifyAdError(retryListener, LogBuilder.builder("ADM (forNativeAd): ").append(t.getMessage()).toString());
                }
            } else if (AdCommonUtils.debugMode) {
                // No new request is made and no listener is called here, although requestCount was
                // already incremented above.
                AdCommonUtils.logAdDebug("Ad is loading or loaded [net: ADM, type: forNativeAd]");
            }
        } else {
            // Any network other than ADM fails through retryListener, so the next attempt may pick
            // another network.
            notifyAdError(retryListener, adNetwork.name() + ": not supported");
        }
    }

    /**
     * Example: with 3 pooled ads and rotationIndex 4, the ad at 4 % 3 = 1 is used and the index
     * becomes 5. Returns false for an empty pool, a negative index, a failed lookup or a populate
     * exception, and otherwise returns what AdNetworkUtils.populate returns.
     */
    public final boolean populateFromPool(ViewGroup container, AdSpec spec) {
        Object adUnit = null;
        if (!adPool.isEmpty() && rotationIndex > -1) {
            try {
                adUnit = adPool.get((rotationIndex++) % adPool.size());
            } catch (Throwable ignored) {
            }
        }
        if (adUnit != null) {
            try {
                return AdNetworkUtils.populate(this, container, spec, adUnit);
            } catch (Throwable t) {
                if (AdCommonUtils.debugMode) AdCommonUtils.logAdError(LogBuilder.builder("populateNativeAdsManager: ").append(t.getMessage()).toString());
                return false;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        adLoader = null;
        ArrayList pool = adPool;
        if (pool != null && !pool.isEmpty()) {
            // Each pooled object is released by its concrete type: the Google ad views through
            // destroy, the mad NativeAdView by releasing and dropping its media player; both
            // bridges then get adDestroy for the same object, and a failure on one ad is swallowed
            // so the rest are still released.
            for (Object adUnit : pool) {
                try {
                    if (adUnit instanceof NativeAdView) {
                        ((NativeAdView) adUnit).destroy();
                    } else if (adUnit instanceof AdView) {
                        ((AdView) adUnit).destroy();
                    } else if (adUnit instanceof AdManagerAdView) {
                        ((AdManagerAdView) adUnit).destroy();
                    } else if (adUnit instanceof androidx.appcompat.mad.widget.NativeAdView) {
                        MediaView mediaView = ((androidx.appcompat.mad.widget.NativeAdView) adUnit).mediaView;
                        if (mediaView != null) {
                            MediaPlayerWrapper player = mediaView.player;
                            if (player != null) {
                                try {
                                    player.release();
                                } catch (Throwable ignored) {
                                }
                                mediaView.player = null;
                            }
                        }
                    }
                    AdBridge bridge = AdBridge.INSTANCE;
                    if (bridge != null) bridge.adDestroy(adUnit);
                    SecondAdBridge secondBridge = SecondAdBridge.INSTANCE;
                    if (secondBridge != null) secondBridge.adDestroy(adUnit);
                } catch (Throwable t) {
                }
            }
        }
        // Emptied before super.onDestroy, so no later populateFromPool can hand out a destroyed
        // ad.
        adPool.clear();
        super.onDestroy();
    }

}
