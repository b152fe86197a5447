/*
 * Runs the launch ad flow. It picks one ad from a shared AppOpenAdManager, a
 * StandaloneInterstitialAd and the inherited adDisplayManager, then calls the abstract
 * onAdFinished when the flow ends. adLoadRunnable, returned by getAdRunnable, runs once. It checks
 * readiness with isSplashAdReady and isAppOpenAdReady, then calls showAdOfMode with a mode-1 or
 * mode-2 callback. Both callbacks record the shown ad, store FIRST_AD_SHOWED when online, and
 * reach onAdFinished on close. Failed shows are reported through the same callbacks, so they end
 * the flow too.
 */
package androidx.appcompat.app;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import unnamed.AdCallback;
import unnamed.AdCommonUtils;
import unnamed.AdDisplayManager;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.AdFreeCheck;
import unnamed.AdInitializer;
import unnamed.AdLoadTask;
import unnamed.AppOpenAdManager;
import unnamed.StandaloneInterstitialAd;
import unnamed.NetworkCheck;

public abstract class SplashOpenAdActivity extends SplashAdActivity {
    public static final int SHOW_STATE_IDLE = 0;

    /**
     * One instance is shared by every activity, created lazily in the constructor under a lock on
     * AppOpenAdManager.class.
     */
    public final AppOpenAdManager appOpenManager;
    public long startTime;

    public ValueAnimator progressAnimator;
    /**
     * Set by appOpenListener and read by isAppOpenAdReady, which reports not ready while it is
     * true.
     */
    public boolean isInterstitialDisplaying;
    /**
     * Set by interstitialListener and read by isSplashAdReady, which reports not ready while it is
     * true.
     */
    public boolean isAdDisplaying;

    public final StandaloneInterstitialAd interstitialAd;

    public final AdEventListener interstitialListener = new AdEventListener() {
        @Override
        public final void onAdDisplayed(String name) {
            isAdDisplaying = true;
        }

        @Override
        public final void onAdHidden() {
            isAdDisplaying = false;
        }
    };

    public final AdEventListener appOpenListener = new AdEventListener() {
        @Override
        public final void onAdDisplayed(String name) {
            isInterstitialDisplaying = true;
        }

        @Override
        public final void onAdHidden() {
            isInterstitialDisplaying = false;
        }
    };

    public final Runnable adLoadRunnable = new Runnable() {

        /**
         * Set to <code>true</code> on the first call of {@link #run()}.
         */
        public boolean running = false;

        /**
         * Callback for show mode 1.
         */
        public final AdCallback interstitialCallback = new AdCallback() {
            @Override
            public final void onAdClosed(AdNetwork network) {
                // A mode-1 ad closes through the mode-2 path, so both modes end in onAdFinished.
                appOpenCallback.onAdClosed(network);
            }

            @Override
            public final void onShown(AdNetwork network) {
                recordAdShown(network, 1);
                if (NetworkCheck.isConnected(SplashOpenAdActivity.this)) {
                    // Stored only while connected. FIRST_AD_SHOWED is one of the inputs run uses
                    // to decide whether a mode-2 ad may show.
                    AdCommonUtils.persistAdPreference(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", "true");
                }
            }
        };

        /**
         * Callback for show mode 2.
         */
        public final AdCallback appOpenCallback = new AdCallback() {
            @Override
            public final void onAdClosed(AdNetwork network) {
                onAdFinished();
            }

            @Override
            public final void onShown(AdNetwork network) {
                recordAdShown(network, 2);
                if (NetworkCheck.isConnected(SplashOpenAdActivity.this)) {
                    AdCommonUtils.persistAdPreference(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", "true");
                }
            }
        };

        // Synchronization makes checking and setting running atomic, so two threads posting this
        // runnable cannot both show an ad.
        @Override
        public final synchronized void run() {

            // Runs only once, later calls do nothing
            if (running) {
                return;
            }

            running = true;
            try {
                if (isSplashAdReady()) {
                    showAdOfMode(interstitialCallback, 1);
                } else if (isAppOpenAdReady()) {
                    // The ad is shown unless both groups hold: (first ad already shown, or the
                    // request is invalid) and (the user is ad-free, or type 2 is disabled). For
                    // example, if the first ad was shown, the user is not ad-free and type 2 is
                    // enabled, the second group is false, so showOpenAd is true.
                    boolean showOpenAd = !((AdCommonUtils.readBooleanPref(SplashOpenAdActivity.this, "FIRST_AD_SHOWED", false)
                            || AdCommonUtils.isInvalidAdRequest(SplashOpenAdActivity.this))
                            && (AdFreeCheck.isAdFree(SplashOpenAdActivity.this) || !isAdTypeEnabled(2)));
                    if (showOpenAd) {
                        showAdOfMode(appOpenCallback, 2);
                    } else {
                        onAdFinished();
                    }

                } else {
                    onAdFinished();
                }
            } catch (Throwable e) {
                // Any exception still reaches onAdFinished.
                onAdFinished();
            }
        }
    };

    /**
     * Double-checked creation of the shared AppOpenAdManager, so every instance reuses the same
     * manager.
     */
    public SplashOpenAdActivity() {
        if (AppOpenAdManager.instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
            }
        }
        appOpenManager = AppOpenAdManager.instance;
        interstitialAd = StandaloneInterstitialAd.newInstance();
        // Created but never kept
        new AdEventListener() {
            @Override
            public final void onAdDisplayed(String name) {
                isAdDisplaying = true;
            }

            @Override
            public final void onAdHidden() {
                isAdDisplaying = false;
            }
        };
    }

    /**
     * adType 1 logs splash_open_ad_showed, and any other value logs splash_interstitials_showed.
     * Either event follows a generic splash_ad_showed event. Nothing is logged unless canShowAds()
     * holds, and errors are swallowed.
     */
    public void recordAdShown(AdNetwork network, int adType) {
        if (canShowAds()) {
            try {
                boolean isAppOpenAd = adType == 1;
                String eventId = isAppOpenAd ? "splash_open_ad_showed" : "splash_interstitials_showed";
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.a(new Bundle(), "splash_ad_showed");
                firebaseAnalytics.a(new Bundle(), eventId);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAds() {
        AdInitializer.init(this);
        loadAds();
    }

    @Override
    public final void notifyFailure(AdCallback adCallback, String message) {
        // Calling onFailed and then onAdClosed(ADM) lets the callbacks in adLoadRunnable finish
        // the flow as if an ad had closed.
        if (adCallback != null) {
            try {
                adCallback.onFailed(message);
                adCallback.onAdClosed(AdNetwork.ADM);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Shows an ad for the given show mode: 1 uses the app open ad or the interstitial ad,
     * 2 the ad of the ad display manager, 3 tries all of them.
     */
    public final void showAdOfMode(AdCallback adCallback, int showMode) {
        AdNetwork network = AdNetwork.ADM;
        boolean tierOneUser;
        try {
            String country = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(AdCommonUtils.tierOneCountries) && !TextUtils.isEmpty(country)) {
                // Because tierOneCountries is a string, contains is a substring test. For example,
                // "US" matches inside "US,GB".
                tierOneUser = AdCommonUtils.tierOneCountries.contains(country);
            } else {
                tierOneUser = false;
            }
        } catch (Throwable e) {
            tierOneUser = false;
        }
        if(tierOneUser) {
            // FIRST_OPEN_APP defaults to true and is cleared before the check. Only the very first
            // call for a tier-one user is refused, and later calls go on to show.
            boolean firstOpeningApp = AdCommonUtils.readBooleanPref(this, "FIRST_OPEN_APP", true);
            if(firstOpeningApp) {
                AdCommonUtils.persistAdPreference(this, "FIRST_OPEN_APP", "false");
            }
            if(firstOpeningApp) {
                notifyFailure(adCallback, "Users at tier 1: ad was loaded but no display on the first time you open launcher app");
                return;
            }
        }
        // Mode 3 tries the shared app open manager, then the display manager's ad, then the
        // interstitial.
        if(showMode == 3) {
            if(appOpenManager.isAdAvailable()) {
                appOpenManager.show(this, adCallback);
            } else {
                if(isAppOpenAdReady()) {
                    showAppOpenAd(adCallback);
                } else {
                    if(interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show(this, adCallback);
                    } else {
                        if (adCallback != null) {
                            adCallback.onFailed("ad was not loaded");
                            // Mode 3 reports DEFAULT on failure, while the other modes report ADM.
                            adCallback.onAdClosed(AdNetwork.DEFAULT);
                        }
                    }
                }
            }
        } else if(showMode == 1) {
            if(appOpenManager.isAdAvailable()) {
                appOpenManager.show(this, adCallback);
            } else {
                if(interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show(this, adCallback);
                } else {
                    if(adCallback != null) {
                        adCallback.onFailed("ad was not loaded");
                        adCallback.onAdClosed(network);
                    }
                }
            }
        } else {
            if(showMode == 2) {
                // No readiness check is made here; run checks isAppOpenAdReady before choosing
                // mode 2.
                showAppOpenAd(adCallback);
            } else {
                // Any mode other than 1, 2 or 3 fails through the callback.
                if(adCallback != null) {
                    adCallback.onFailed("showMode not correct");
                    adCallback.onAdClosed(network);
                }
            }
        }
    }

    /**
     * Whether the app open ad or the interstitial ad is ready to show
     *
     * @return true if one of them is ready, false otherwise
     */
    public final boolean isSplashAdReady() {
        if (isAdDisplaying) {
            return false;
        }
        // Ready when the shared manager has an ad, or when the interstitial exists and has loaded.
        if (!appOpenManager.isAdAvailable()) {
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Whether the ad of the ad display manager is ready to show
     *
     * @return true if that ad is ready, false otherwise
     */
    public final boolean isAppOpenAdReady() {
        if (isInterstitialDisplaying) {
            return false;
        }
        AdDisplayManager displayManager = adDisplayManager;
        // A null adDisplayManager counts as not ready.
        return displayManager != null && displayManager.getInterstitialManager().isReady();
    }

    @Override
    public final Runnable getAdRunnable() {
        return adLoadRunnable;
    }

    @Override
    public final void scheduleAdLoad() {
        postAdTask(new AdLoadTask(this, 1));
    }

    /**
     * Called when the splash ad flow ends
     */
    public abstract void onAdFinished();

    /**
     * Retained only in source, so it has no effect at runtime and serves as a marker for the mode
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowMode {
    }
}
