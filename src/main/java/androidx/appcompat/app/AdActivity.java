/*
 * Base activity that ties ad display to its lifecycle. onCreate starts the ad SDKs, starts a
 * remote-config fetch at most once, calls the onAdsReady hook, then loads ads through a lazily
 * created AdDisplayManager. Each banner or native show method hides its FrameAdLayout for ad-free
 * users, may load a template ad into the template view, then posts an AdTask to the manager's
 * handler to fill the monetize view. Views whose spec fails validation go into pendingViews, so
 * pause, resume and destroy reach them. Interstitials are gated by the time since the last show,
 * taken from a per-class remote value or from the interstitial manager.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.mad.ads.MadInterstitialAd;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdCallback;
import unnamed.AdDisplayManager;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.AdFreeCheck;
import unnamed.AdManager;
import unnamed.AdNetworkUtils;
import unnamed.AdLayoutRes;
import unnamed.AdPlacement;
import unnamed.AdRenderTask;
import unnamed.AdRequest;
import unnamed.AdSpec;
import unnamed.AdSource;
import unnamed.AdTask;
import unnamed.AdCommonUtils;
import unnamed.AdBridge;
import unnamed.AdValidator;
import unnamed.AdmobNativeTask;
import unnamed.AnalyticsLogger;
import unnamed.BannerAdTask;
import unnamed.DispatchRunnable;
import unnamed.FacebookAdapter;
import unnamed.NativeAdNetworkLoader;
import unnamed.NetworkCheck;
import unnamed.PaidEventListener;
import unnamed.PangleInterstitialAd;
import unnamed.InitCompleteListener;
import unnamed.PurchaseState;
import unnamed.RemoteConfig;
import unnamed.LogBuilder;

public class AdActivity extends AdSdkActivity {
    /**
     * Assigned 0 in the static block at the end of the class and passed to checkAdTimeout by both
     * interstitial entry points.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Created lazily by loadAds and the show methods; the lifecycle callbacks skip their work
     * while it is still null.
     */
    public AdDisplayManager adDisplayManager;
    /**
     * Volatile so that the double-checked creation in runDelayed hands a fully built Handler to
     * other threads.
     */
    public volatile Handler mainHandler;
    public final Object handlerLock = new Object();
    /**
     * Starts at construction, so the per-class timeout in checkAdTimeout counts from activity
     * creation until the first shown interstitial resets it.
     */
    public long lastInterstitialTime = System.currentTimeMillis();
    public final AdPlacement placement;

    public AdActivity() {
        // Default placement for showDefaultAd, giving each network the medium native-banner
        // layout.
        AdPlacement adPlacement = new AdPlacement();
        adPlacement.unifiedLayoutId = AdLayoutRes.ap_ad_unified_native_banner_medium;
        adPlacement.pangleLayoutId = AdLayoutRes.ap_ad_pangle_native_banner_medium;
        adPlacement.madLayoutId = AdLayoutRes.ap_ad_mad_native_banner_medium;
        placement = adPlacement;
    }

    /**
     * Shows only if an interstitial was shown before and at least
     * AdCommonUtils.interstitialInterval ms have passed. With lastShowTime 0, meaning none shown
     * yet, nothing is shown. In that case the callback gets onAdClosed(NONE) at once, so the
     * caller carries on.
     */
    public final void showFanInterstitial() {
        AdCallback adCallback = new FanInterstitialCallback((CleverAdActivity) this);
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager == null) {
            reportAdError(adCallback, "AdDisplay is null");
            return;
        }

        List<AdNetwork> priority = Collections.singletonList(AdNetwork.FAN);
        AdManager adManager = displayManager.getInterstitialManager();
        if (adManager.lastShowTime > 0L
                && System.currentTimeMillis() - adManager.lastShowTime >= AdCommonUtils.interstitialInterval) {
            adManager.showInterstitial(this, adCallback, true, priority);
        } else {
            adCallback.onAdClosed(AdNetwork.NONE);
        }
    }

    /**
     * A remote value keyed "timeout_" plus the simple class name overrides the shared interval.
     * For example, timeout_MainActivity = 30000 returns true once 30 s have passed since
     * lastInterstitialTime. At 0 or absent, it falls back to the manager's last show time and the
     * global interval, and returns false if no interstitial has been shown yet.
     */
    public boolean checkAdTimeout(int type) {
        StringBuilder keyBuilder = LogBuilder.builder("timeout_");
        String name = "activity";
        // If getSimpleName throws, the key stays "timeout_activity".
        try {
            name = getClass().getSimpleName();
        } catch (Throwable ignored) {
        }
        String key = keyBuilder.append(name).toString();
        long interval = RemoteConfig.getInstance().getLong(0L, key);

        if (interval > 0L) {
            return (System.currentTimeMillis() - lastInterstitialTime) >= interval;
        }
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            AdManager adManager = displayManager.getInterstitialManager();
            if (adManager.lastShowTime > 0L
                    && System.currentTimeMillis() - adManager.lastShowTime >= AdCommonUtils.interstitialInterval) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the display manager if needed and asks it to load with a null second argument.
     */
    public void loadAds() {
        if (adDisplayManager == null) {
            adDisplayManager = new AdDisplayManager(this);
        }
        adDisplayManager.load(this, null);
    }

    @Override
    public final void logEvent(String name) {
        if (canShowAds()) {
            Bundle bundle = new Bundle();
            try {
                FirebaseAnalytics.getInstance(this).a(bundle, name);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAdSdks(false);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        if (!remoteConfig.fetchStarted) {
            if (remoteConfig.client != null) {
                // The flag is set before fetch, so a later onCreate on any activity sharing this
                // RemoteConfig instance does not start a second fetch.
                remoteConfig.fetchStarted = true;
                try {
                    remoteConfig.client.fetch().addOnCompleteListener(new InitCompleteListener(remoteConfig, 0));
                } catch (Throwable e) {
                    remoteConfig.fetchFailed = true;
                }
            } else {
                remoteConfig.fetchFailed = true;
            }
        }
        onAdsReady();
        loadAds();
    }

    @Override
    public void onDestroy() {
        // Registered pending views are destroyed before the activity's own teardown runs.
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            AdDisplayManager.destroyViews(pendingViews);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pending ad views are paused before the activity's own onPause.
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            displayManager.pauseViews(pendingViews, false);
        }
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            displayManager.getInterstitialManager();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Pending ad views are resumed before the activity's own onResume.
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            displayManager.resumeViews(pendingViews, false);
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AdDisplayManager displayManager = adDisplayManager;
        if (displayManager != null) {
            displayManager.getInterstitialManager();
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclass hook, called in onCreate after the remote-config fetch has been started and before
     * loadAds.
     */
    public void onAdsReady() {
    }

    /**
     * Always follows onFailed with onAdClosed(NONE), so callers waiting on completion continue.
     * Exceptions thrown by the callback are swallowed.
     */
    public void reportAdError(AdCallback adCallback, String reason) {
        if (adCallback != null) {
            try {
                adCallback.onFailed("AdDisplay is null");
                adCallback.onAdClosed(AdNetwork.NONE);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Builds a request with no listener, loads template type 1, then posts an AdmobNativeTask.
     * When shouldSkipAds is true the layout is hidden, but the template load and the task still
     * run; only an ad-free user stops the method early.
     */
    public final void showBannerAd(FrameAdLayout frameAdLayout, AdSource adSource) {
        AdNetwork network = AdNetwork.NONE;
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        adRequestBuilder.spec = adSource;
        adRequestBuilder.listener = null;

        AdRequest adRequest = new AdRequest(adRequestBuilder);
        if (AdFreeCheck.isAdFree(this)) {
            frameAdLayout.hide();
            return;
        }

        if (shouldSkipAds()) {
            frameAdLayout.hide();
        } else {
            frameAdLayout.setDefaultShimmerTimeout();
        }

        loadTemplateAd(1, frameAdLayout.getTemplateView(), adRequest);

        ViewGroup monetizeView = frameAdLayout.getMonetizeView();
        // Failures go to the builder's listener, which is null on this path.
        if (AdCommonUtils.isInvalidAdRequest(this)) {
            AdCommonUtils.notifyAdFailed(network, false, monetizeView, "AdActivity => Invalid ad request.", adRequestBuilder.listener);
            return;
        }

        // Only views whose spec fails validation are tracked in pendingViews for lifecycle pause,
        // resume and destroy.
        if (!AdValidator.isValid(adRequestBuilder.spec)) {
            registerAdView(monetizeView);
        }

        // Created on demand, so a banner can be requested before loadAds has run.
        if (adDisplayManager == null) {
            adDisplayManager = new AdDisplayManager(this);
        }
        AdDisplayManager adDisplayManager = this.adDisplayManager;
        if (adDisplayManager != null) {
            // Prefers the manager's activity reference; once that reference is cleared, it falls
            // back to the monetize view's own context.
            Context context = adDisplayManager.activityRef.get();
            if (context == null && monetizeView != null) {
                context = monetizeView.getContext();
            }

            AdTask admobNativeTask = new AdmobNativeTask(context, adDisplayManager.getHandler(), monetizeView);
            admobNativeTask.request = adRequest;
            // The task does not run inline; AdRenderTask runs it on the manager's handler.
            admobNativeTask.getHandler().post(new AdRenderTask(admobNativeTask));
            return;
        }
        AdCommonUtils.notifyAdFailed(network, false, monetizeView, "AdActivity => AdDisplay is null.", adRequestBuilder.listener);
    }

    /**
     * Same flow as the FrameAdLayout methods, but on a bare ViewGroup with a request built by the
     * caller, filled by a BannerAdTask. It does no ad-free check or template load itself, so
     * showIntroAd does those first. The request must be non-null because its builder is read for
     * the listener.
     */
    public final void showAdInGroup(ViewGroup viewGroup, AdRequest adRequest) {
        AdNetwork network = AdNetwork.NONE;

        if (AdCommonUtils.isInvalidAdRequest(this)) {
            AdCommonUtils.notifyAdFailed(network, false, viewGroup, "AdActivity => Invalid ad request.", adRequest.builder.listener);
            return;
        }

        if (!AdValidator.isValid(adRequest.builder.spec)) {
            registerAdView(viewGroup);
        }

        if (adDisplayManager == null) {
            adDisplayManager = new AdDisplayManager(this);
        }

        AdDisplayManager manager = adDisplayManager;

        if (manager != null) {
            Context context = manager.activityRef.get();

            if (context == null && viewGroup != null) {
                context = viewGroup.getContext();
            }

            AdTask task = new BannerAdTask(context, manager.getHandler(), viewGroup);
            task.request = adRequest;
            task.getHandler().post(new AdRenderTask(task));

        } else {
            AdCommonUtils.notifyAdFailed(network, false, viewGroup, "AdActivity => AdDisplay is null.", adRequest.builder.listener);
        }
    }

    /**
     * Like showBannerAd, but with the caller's listener, template type 2 and a BannerAdTask
     * reached through showAdInGroup.
     */
    public final void showIntroAd(FrameAdLayout frameAdLayout, AdPlacement adPlacement, AdEventListener introAdListener) {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.spec = adPlacement;
        builder.listener = introAdListener;

        AdRequest adRequest = new AdRequest(builder);
        if (AdFreeCheck.isAdFree(this)) {
            frameAdLayout.hide();
            // No ad for an ad-free user: the listener hears it as a failed load, so the screen goes on.
            if (introAdListener != null) {
                introAdListener.onAdFailed(AdNetwork.NONE, frameAdLayout.getMonetizeView(), "ad free");
            }
            return;
        }

        if (shouldSkipAds()) {
            frameAdLayout.hide();
        } else {
            frameAdLayout.setDefaultShimmerTimeout();
        }
        loadTemplateAd(2, frameAdLayout.getTemplateView(), adRequest);
        showAdInGroup(frameAdLayout.getMonetizeView(), adRequest);

    }

    public final void showAdInLayout(FrameAdLayout frameAdLayout, AdRequest adRequest) {

        AdNetwork network = AdNetwork.NONE;
        if (AdFreeCheck.isAdFree(this)) {
            frameAdLayout.hide();
            return;
        }

        if (shouldSkipAds()) {
            frameAdLayout.hide();
        } else {
            frameAdLayout.setDefaultShimmerTimeout();
        }

        loadTemplateAd(3, frameAdLayout.getTemplateView(), adRequest);

        ViewGroup viewGroup = frameAdLayout.getMonetizeView();
        if (AdCommonUtils.isInvalidAdRequest(this)) {
            AdCommonUtils.notifyAdFailed(network, false, viewGroup, "AdActivity => Invalid ad request.", adRequest.builder.listener);
            return;
        }

        if (!AdValidator.isValid(adRequest.builder.spec)) {
            registerAdView(viewGroup);
        }

        if (adDisplayManager == null) {
            adDisplayManager = new AdDisplayManager(this);
        }
        AdDisplayManager adDisplayManager = this.adDisplayManager;
        if (adDisplayManager != null) {
            Context context = adDisplayManager.activityRef.get();
            if (context == null && viewGroup != null) {
                context = viewGroup.getContext();
            }
            AdTask adTask = new NativeAdNetworkLoader(context, adDisplayManager.getHandler(), viewGroup);

            adTask.request = adRequest;
            adTask.getHandler().post(new AdRenderTask(adTask));

            return;
        }
        AdCommonUtils.notifyAdFailed(network, false, viewGroup, "AdActivity => AdDisplay is null.", adRequest.builder.listener);
    }

    public final void showAdWithDefaults(FrameAdLayout frameAdLayout, AdPlacement adPlacement) {
        // Wraps the placement in a request with no listener before delegating.
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.spec = adPlacement;
        builder.listener = null;

        AdRequest adRequest = new AdRequest(builder);
        showAdInLayout(frameAdLayout, adRequest);
    }

    public final void showDefaultAd(FrameAdLayout frameAdLayout) {
        // Uses the medium native-banner placement built in the constructor.
        showAdWithDefaults(frameAdLayout, this.placement);
    }

    public final boolean shouldSkipAds() {
        // True when ads are globally off, the user is ad-free, or there is no connection. Callers
        // then hide the layout.
        return !AdCommonUtils.adsEnabled || AdFreeCheck.isAdFree(this) || !NetworkCheck.isConnected(this);
    }

    public final boolean canShowAds() {
        // Gates analytics: ads must be enabled, and either no start time is set (0 or less) or the
        // current time has reached it. For example, analyticsStartTime 0 means always true while
        // ads are enabled.
        return AdCommonUtils.adsEnabled && (AdCommonUtils.analyticsStartTime <= 0L || System.currentTimeMillis() >= AdCommonUtils.analyticsStartTime);
    }

    @Override
    public void startAdSdks(boolean validateSerializable) {
        AdApplication.initAdSdks(this);
    }

    public final void showInterstitial() {
        // FinishOnAdClosedCallback receives the close, and checkAdTimeout's result becomes the
        // timeout flag.
        showAdWithCallback(new FinishOnAdClosedCallback(this), checkAdTimeout(DEFAULT_TYPE));
    }

    public final void showAdWithFallback(AdCallback adCallback) {
        // The timeout flag is also forced true once the display manager reports its threshold
        // reached for the configured limit and count.
        boolean isTimeout = checkAdTimeout(DEFAULT_TYPE)
                || (adDisplayManager != null && adDisplayManager.reachedThreshold(AdCommonUtils.thresholdLimit, AdCommonUtils.thresholdCount));
        showAdWithCallback(adCallback, isTimeout);
    }

    public final void showAdWithCallback(AdCallback adCallback, boolean isTimeout) {
        AdDisplayManager displayManager = adDisplayManager;
        // Without a manager the callback still gets onFailed and onAdClosed(NONE); otherwise the
        // manager shows with no priority list.
        if (displayManager == null) {
            reportAdError(adCallback, "AdDisplay is null");
            return;
        }

        displayManager.getInterstitialManager().showInterstitial(this, adCallback, isTimeout, null);
    }

    public final void showMadInterstitial(AdCallback adCallback) {
        // Only MAD is in the priority list, and the AdMob and Pangle branches both require their
        // network in that list. Both are therefore passed over, and control reaches the MAD
        // branch.
        AdNetwork madNetwork = AdNetwork.MAD;
        List<AdNetwork> priority = Collections.singletonList(madNetwork);
        AdDisplayManager displayManager = adDisplayManager;

        if (displayManager == null) {
            if (adCallback != null) {
                reportAdError(adCallback, "AdDisplay is null");
            }
            return;
        }
        AdManager adManager = displayManager.getInterstitialManager();
        AdNetwork noNetwork = AdNetwork.NONE;
        // An unusable context from resolveContext fails the callback at once, with onFailed then
        // onAdClosed(NONE).
        if (AdCommonUtils.isInvalidContext(adManager.resolveContext(this))) {
            if (adCallback != null) {
                adCallback.onFailed("The Ad is not loaded");
                adCallback.onAdClosed(noNetwork);
                return;
            }
            return;
        }
        // Entry needs either a loaded ad in the manager or a ready MAD interstitial. If only the
        // former holds, the MAD check below fails and the not-ready path runs.
        if (adManager.hasLoadedAd() || (adManager.madInterstitial != null && adManager.madInterstitial.isReady())) {
            // Set before any show call, so the manager holds this caller's callback for the show
            // that follows.
            adManager.callback = adCallback;

            AdNetwork pangleNetwork = AdNetwork.PANGLE;
            AdNetwork admobNetwork = AdNetwork.ADM;
            boolean notReady = false;
            boolean admobHandled = false;
            if (adManager.admobInterstitial != null && AdNetworkUtils.contains(priority, admobNetwork)) {
                // AdMob ads mediated through Unity or Facebook are not shown here
                boolean mediated = false;
                try {
                    InterstitialAd admobAd = adManager.admobInterstitial;
                    String className = null;

                    // The response's mediation adapter class name decides whether the AdMob ad
                    // came through Unity or Facebook. Any exception while reading it counts as not
                    // mediated.
                    ResponseInfo responseInfo = admobAd != null ? admobAd.getResponseInfo() : null;
                    if (responseInfo != null) {
                        className = responseInfo.getMediationAdapterClassName();
                    }
                    if (className != null) {
                        AdBridge unityBridge = AdBridge.INSTANCE;
                        if (unityBridge != null && unityBridge.isUnityAdapter(className)) {
                            mediated = true;
                        } else {
                            FacebookAdapter facebookBridge = FacebookAdapter.INSTANCE;
                            mediated = facebookBridge != null && facebookBridge.isFacebookAdapter(className);
                        }
                    }
                } catch (Throwable e) {
                    mediated = false;
                }
                if (!mediated) {
                    InterstitialAd paidAd = adManager.admobInterstitial;
                    if (paidAd != null) {
                        try {
                            // The paid-event listener is attached just before show; a failure to
                            // attach does not stop the show.
                            paidAd.setOnPaidEventListener(new PaidEventListener(paidAd));
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        adManager.admobInterstitial.show(this);
                    } catch (Throwable e) {
                        // A throwing show is reported to the dispatcher as a failure followed by a
                        // finish for that network.
                        adManager.dispatcher.onShowFailed(admobNetwork, e.getMessage());
                        adManager.dispatcher.onFinished(admobNetwork);
                    }
                    // Set even when show threw, so Pangle and MAD are not tried after an AdMob
                    // attempt.
                    admobHandled = true;
                }
            }
            if (!admobHandled) {
                PangleInterstitialAd pangleAd = adManager.pangleInterstitial;
                if (pangleAd != null && pangleAd.isLoaded() && AdNetworkUtils.contains(priority, pangleNetwork)) {
                    try {
                        adManager.pangleInterstitial.show(this, adManager.pangleShowListener);
                    } catch (Throwable e) {
                        adManager.dispatcher.onShowFailed(pangleNetwork, e.getMessage());
                        adManager.dispatcher.onFinished(pangleNetwork);
                    }
                } else {
                    MadInterstitialAd madAd = adManager.madInterstitial;
                    if (madAd != null && madAd.isReady() && AdNetworkUtils.contains(priority, madNetwork)) {
                        try {
                            adManager.madInterstitial.show();
                        } catch (Throwable e) {
                            adManager.dispatcher.onShowFailed(madNetwork, e.getMessage());
                            adManager.dispatcher.onFinished(madNetwork);
                        }
                    } else {
                        // No network could show: the dispatcher gets a failure and a finish for
                        // NONE, and handleNotReady then runs.
                        adManager.dispatcher.onShowFailed(noNetwork, "The interstitial ad wasn't ready yet");
                        adManager.dispatcher.onFinished(noNetwork);
                        notReady = true;
                    }
                }
            }
            if (notReady) {
                adManager.handleNotReady();
            }
            return;
        }
        if (adCallback != null) {
            // Nothing loaded: the callback gets the same onFailed and onAdClosed(NONE) pair as in
            // the invalid-context case.
            adCallback.onFailed("The Ad is not loaded");
            adCallback.onAdClosed(noNetwork);
        }
    }

    /**
     * Maps the caller's type to the fifth argument of loadNativeAd: 1 (banner) gives 1, 2 (intro)
     * gives 3, and any other nonzero type, such as 3 from showAdInLayout, gives 2. Type 0,
     * disabled template ads, a purchase or ad-free status load nothing.
     */
    public final void loadTemplateAd(int type, ViewGroup parent, AdRequest adRequest) {

        if (!AdCommonUtils.templateAdsEnabled || type == 0 || PurchaseState.instance.isPurchased() || AdFreeCheck.isAdFree(this)) {
            return;
        }
        AdRequest.AdRequestBuilder adRequestBuilder = adRequest.builder;
        AdSpec adSpec = adRequestBuilder.spec;

        // Load template ad based on type
        switch (type - 1) {
            case 0:
                AdCommonUtils.loadNativeAd(this, parent, adSpec, null, 1, true);
                return;
            case 1:
                AdCommonUtils.loadNativeAd(this, parent, adSpec, null, 3, true);
                return;
            default:
                AdCommonUtils.loadNativeAd(this, parent, adSpec, null, 2, true);
                return;
        }
    }

    /**
     * Records the show time, which restarts checkAdTimeout's per-activity interval, then logs
     * "interstitials_showed" with the network's label as ad_name when a network is given.
     */
    public abstract class InterstitialShownCallback extends AdCallback {
        @Override
        public void onShown(AdNetwork network) {
            AdActivity.this.lastInterstitialTime = System.currentTimeMillis();
            AdActivity activity = AdActivity.this;
            if (activity.canShowAds()) {
                if (network != null) {
                    String adName = network.label;
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_name", adName);
                        FirebaseAnalytics.getInstance(activity).a(bundle, "interstitials_showed");
                    } catch (Throwable ignored) {
                    }
                } else {
                    try {
                        FirebaseAnalytics.getInstance(activity).a(new Bundle(), "interstitials_showed");
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }


    /**
     * Posts to the main looper after 500 ms. The Handler is created once, under handlerLock, with
     * double-checked locking.
     */
    public final void runDelayed(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (handlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.postDelayed(runnable, 500);
    }

    public final void runOnMainThread(Runnable runnable) {
        // Wraps the runnable in a DispatchRunnable built with 0 and this activity, then hands it
        // to runOnUiThread.
        runOnUiThread(new DispatchRunnable(0, this, runnable));
    }

    /**
     * Shared with the pause, resume and destroy callbacks. Keys are class prefix plus view
     * hashCode, so registering the same view again replaces its entry.
     */
    public final ConcurrentHashMap pendingViews = new ConcurrentHashMap<>();

    public final void registerAdView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            try {
                // Used only if getSimpleName throws; otherwise keys look like
                // "MainActivity:12345".
                String prefix = "clz_tag:";
                try {
                    prefix = getClass().getSimpleName() + ":";
                } catch (Throwable ignored) {
                }

                String key = prefix + viewGroup.hashCode();

                // Any failure while building the key or storing the view is swallowed, and the
                // view is then not tracked.
                pendingViews.put(key, viewGroup);
            } catch (Throwable ignored) {
            }
        }
    }

    public final boolean reachedShowThreshold(int count) {
        // Same threshold check as showAdWithFallback, but with a fixed limit of 100 and the
        // caller's count.
        AdDisplayManager adDisplayManager = this.adDisplayManager;
        return adDisplayManager != null && adDisplayManager.reachedThreshold(100, count);
    }

    public final void reportExit() {
        // Acts only while the current time is still before analyticsStartTime. The analytics call
        // and the "Exited" log each swallow their own failure.
        if (System.currentTimeMillis() < AdCommonUtils.analyticsStartTime) {
            try {
                FirebaseAnalytics.getInstance(this).a.zzD();
            } catch (Throwable ignored) {
            }

            try {
                AnalyticsLogger.log(this, "Exited");
            } catch (Throwable ignored) {
            }
        }
    }

    public final void setViewVisibility(int visibility, View view) {
        // Skips null views and views that already have the requested visibility; a failing
        // setVisibility is swallowed.
        if (view != null && view.getVisibility() != visibility) {
            try {
                view.setVisibility(visibility);
            } catch (Throwable ignored) {
            }
        }
    }

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * An interstitial callback whose completion, shown or not, arrives as onComplete. The shown
     * event is logged as in InterstitialShownCallback.
     */
    public abstract class InterstitialCallback extends InterstitialShownCallback {
        public abstract void onComplete(AdNetwork network);

        @Override
        public void onAdClosed(AdNetwork network) {
            onComplete(network);
        }
    }
}
