/*
 * Loads and shows a Unity interstitial for the placement id in AdCommonUtils.adCreative,
 * translating SDK callbacks into the app's AdEventListener and AdCallback. loadAd stores the load
 * listener and calls UnityAds.load, and the shared load listener sets isAdLoaded and forwards
 * success or failure. show needs isLoaded, clears the flag, stores the show callback and calls
 * UnityAds.show, whose listener forwards start, click, completion and failure. Exceptions thrown
 * by listeners are swallowed throughout, and adDestroy drops both listeners so later SDK callbacks
 * go nowhere.
 */
package com.android.ads.bridge.unity.format;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdCallback;
import unnamed.AdCommonUtils;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.AdInitializer;
import unnamed.UnityInterstitialAdBridge;

public class UnityInterstitialAd extends UnityInterstitialAdBridge {
    /**
     * Set only by a successful load callback and cleared by a failed load, by show and by
     * adDestroy, so each successful load permits one show.
     */
    private boolean isAdLoaded;
    private AdEventListener loadAdListener;
    private AdCallback showAdListener;
    /**
     * This listener is created once per instance and reused for every load, and it reads
     * loadAdListener at callback time, so it reports to whichever listener is current then.
     */
    private final IUnityAdsLoadListener unityAdsLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityInterstitialAd.this.isAdLoaded = true;
            AdEventListener adEventListener = UnityInterstitialAd.this.loadAdListener;
            if (adEventListener != null) {
                try {
                    adEventListener.onLoaded();
                } catch (Throwable unused) {
                }
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            UnityInterstitialAd.this.isAdLoaded = false;
            AdEventListener adEventListener = UnityInterstitialAd.this.loadAdListener;
            if (adEventListener != null) {
                try {
                    adEventListener.onLoadFailed("code: " + error + ", msg: " + message);
                } catch (Throwable unused) {
                }
            }
        }
    };
    private final IUnityAdsShowListener unityAdsShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowClick(String placementId) {
            AdCallback adCallback = UnityInterstitialAd.this.showAdListener;
            if (adCallback != null) {
                try {
                    adCallback.onClicked();
                } catch (Throwable unused) {
                }
            }
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            AdCallback adCallback = UnityInterstitialAd.this.showAdListener;
            if (adCallback != null) {
                try {
                    adCallback.onAdClosed(AdNetwork.UNITY);
                } catch (Throwable unused) {
                }
            }
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            AdCallback adCallback = UnityInterstitialAd.this.showAdListener;
            if (adCallback != null) {
                try {
                    adCallback.onFailed(message);
                    adCallback.onAdClosed(AdNetwork.UNITY);
                } catch (Throwable unused) {
                }
            }
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            AdCallback adCallback = UnityInterstitialAd.this.showAdListener;
            if (adCallback != null) {
                try {
                    adCallback.onShown(AdNetwork.UNITY);
                } catch (Throwable unused) {
                }
            }
        }
    };

    /**
     * True only when the device is supported and the SDK reports itself initialized. A Throwable,
     * such as one from an unavailable SDK, gives false.
     */
    public static boolean isInitSuccess() {
        try {
            return UnityAds.isSupported() && UnityAds.isInitialized();
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public void adDestroy() {
        this.isAdLoaded = false;
        this.loadAdListener = null;
        this.showAdListener = null;
    }

    @Override
    public boolean isLoaded() {
        return this.isAdLoaded;
    }

    @Override
    public void loadAd(AdEventListener adEventListener) {
        // The placement id must pass AdInitializer.isValidId. Otherwise the listener, if there is
        // one, gets a failure and nothing is loaded.
        if (AdInitializer.isValidId(AdCommonUtils.adCreative)) {
            try {
                // The listener is stored before load so the callback finds it whenever the SDK
                // delivers the result.
                this.loadAdListener = adEventListener;
                UnityAds.load(AdCommonUtils.adCreative, this.unityAdsLoadListener);
                return;
            } catch (Throwable t) {
                try {
                    adEventListener.onLoadFailed("UNITY (Interstitial): " + t.getMessage());
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
        }
        try {
            if (adEventListener != null) {
                adEventListener.onLoadFailed("UNITY (Interstitial): UnitID has not been configured or Invalid");
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        AdNetwork network = AdNetwork.UNITY;
        // Without a completed load, the show fails at once. As with SDK failures, onAdClosed
        // follows onFailed.
        if (!isLoaded()) {
            try {
                if (adCallback != null) {
                    adCallback.onFailed("Ad load failed");
                    adCallback.onAdClosed(network);
                    return;
                }
                return;
            } catch (Throwable unused) {
                return;
            }
        }
        try {
            // The flag is cleared before showing, so a second show without a new load fails at
            // once, even if UnityAds.show throws.
            this.isAdLoaded = false;
            this.showAdListener = adCallback;
            UnityAds.show(activity, AdCommonUtils.adCreative, this.unityAdsShowListener);
        } catch (Throwable t) {
            // An exception from UnityAds.show is reported using its toString, followed by
            // onAdClosed.
            if (adCallback != null) {
                try {
                    adCallback.onFailed(t.toString());
                    adCallback.onAdClosed(network);
                } catch (Throwable unused) {
                }
            }
        }
    }
}
