/*
 * Fragment base that shows interstitial ads through an AdDisplayManager. In onCreate it takes the
 * host activity's manager when the host is an AdActivity, or else creates and loads its own.
 * showInterstitial decides whether an ad is due, first by a per-class remote timeout or the age of
 * the loaded ad, then by the manager's threshold check, and passes that flag to showAd. Lifecycle
 * callbacks pause, resume and destroy the views held in pendingResults. InterstitialShowListener
 * records the time of each shown ad, which the timeout check reads, and may log an analytics
 * event.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base fragment for interstitial ads.
 */
public class InterstitialFragment extends BaseFragment {
    public AdDisplayManager adManager;
    /**
     * loadAd sets this to false, so it drops to false when this fragment creates its own manager;
     * pause and resume pass it on to the manager.
     */
    public boolean adsEnabled = true;
    public final ConcurrentHashMap pendingResults = new ConcurrentHashMap<>();
    /**
     * Starts at construction time, so a remote timeout counts from fragment creation until the
     * first shown ad updates it.
     */
    public long lastShownTime = System.currentTimeMillis();

    public InterstitialFragment() {
        AdPlacement placement = new AdPlacement();
        placement.unifiedLayoutId = AdLayoutRes.ap_ad_unified_native_banner_medium;
        placement.pangleLayoutId = AdLayoutRes.ap_ad_pangle_native_banner_medium;
        placement.madLayoutId = AdLayoutRes.ap_ad_mad_native_banner_medium;
    }

    // With a remote timeout for this fragment, an ad may show once that much time has passed
    // since the last one; without it, once the loaded ad is older than the load timeout.
    public final boolean canShowAd(int index) {
        StringBuilder key = LogBuilder.builder("timeout_");
        String name = "fragment";
        try {
            // The simple class name picks the remote key, so each subclass can have its own
            // timeout: a subclass named HomeFragment reads timeout_HomeFragment.
            name = getClass().getSimpleName();
        } catch (Throwable t) {
            // keep the default name
        }
        long timeout = RemoteConfig.getInstance().getLong(0L, key.append(name).toString());
        // A value of 0 or below falls through to the loaded-ad check. With a timeout of 30000 and
        // the last ad shown 45000 ms ago, an ad is allowed.
        if (timeout > 0) {
            long timeSinceLastAd = System.currentTimeMillis() - lastShownTime;
            return timeSinceLastAd >= timeout;
        }

        AdDisplayManager manager = adManager;
        if (manager != null) {
            AdManager interstitial = manager.getInterstitialManager();
            // A loadedAt of 0 or less means no load time is known, which blocks showing here.
            if (interstitial.loadedAt > 0 && System.currentTimeMillis() - interstitial.loadedAt >= AdCommonUtils.loadTimeoutMillis) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads ad content.
     */
    public void loadAd() {
        adManager = new AdDisplayManager(hostActivity);
        adManager.load(hostActivity, null);
        adsEnabled = false;
    }

    public final void showAd(final AdCallback callback, boolean hasAd) {
        AdDisplayManager manager = adManager;
        if (manager != null) {
            manager.getInterstitialManager().showInterstitial(hostActivity, callback, hasAd, null);
        } else {
            // Without a manager the callback is still told the ad closed, with AdNetwork.NONE, so
            // the caller's closing path still runs.
            try {
                callback.onAdClosed(AdNetwork.NONE);
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public final void showInterstitial(AdCallback callback) {
        boolean showAd = canShowAd(0);
        AdDisplayManager manager = adManager;
        if (!showAd) {
            // The threshold check is consulted only when the time-based check says no.
            showAd = manager != null && manager.reachedThreshold(AdCommonUtils.maxCacheSize, AdCommonUtils.maxRetries);
        }
        showAd(callback, showAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = hostActivity;
        boolean activityPresent = activity != null;
        // When the host's manager is taken, loadAd is not called and adsEnabled stays true; with
        // no host activity the fragment gets no manager at all.
        if (activityPresent && activity instanceof AdActivity) {
            adManager = ((AdActivity) activity).adDisplayManager;
        }
        if (adManager == null && activityPresent) {
            loadAd();
        }
    }

    @Override
    public void onDestroy() {
        if (adManager != null) {
            AdDisplayManager.destroyViews(pendingResults);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdDisplayManager manager = adManager;
        if (manager != null) {
            manager.pauseViews(pendingResults, adsEnabled);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AdDisplayManager manager = adManager;
        if (manager != null) {
            manager.resumeViews(pendingResults, adsEnabled);
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AdDisplayManager manager = adManager;
        if (manager != null && !adsEnabled) {
            manager.getInterstitialManager();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        AdDisplayManager manager = adManager;
        if (manager != null && !adsEnabled) {
            manager.getInterstitialManager();
        }
        super.onViewStateRestored(savedInstanceState);
    }
    public abstract class InterstitialShowListener extends AdCallback {
        @Override
        public final void onShown(AdNetwork network) {
            // Restarts the remote timeout window that canShowAd measures from.
            lastShownTime = System.currentTimeMillis();
            InterstitialFragment fragment = InterstitialFragment.this;
            // Logs only when release logging is on and the build timestamp is unset or already
            // reached.
            boolean shouldLog = AdCommonUtils.adReleaseEnabled
                    && (AdCommonUtils.buildTimestamp <= 0 || System.currentTimeMillis() >= AdCommonUtils.buildTimestamp);
            if (shouldLog) {
                FragmentActivity activity = fragment.hostActivity;
                // A null network still logs the event, just without an ad name.
                if (network != null) {
                    String adName = network.label;
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_name", adName);
                        FirebaseAnalytics.getInstance(activity).a(bundle, "interstitials_showed");
                    } catch (Throwable t) {
                        // ignore
                    }
                } else {
                    try {
                        FirebaseAnalytics.getInstance(activity).a(new Bundle(), "interstitials_showed");
                    } catch (Throwable t) {
                        // ignore
                    }
                }
            }
        }
    }
}
