/*
 * Two one-shot guards drive the splash's ad wait. adFlowStarted lets only the first consent
 * callback start setup, and adLoadFinished lets only the first of load end or timeout post the ad
 * runnable. The timer and the posted work share the main-looper adHandler, and onDestroy cancels
 * the timer. A null getAdRunnable turns the whole flow off.
 */
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCallback;
import unnamed.AdCommonUtils;
import unnamed.AdNetwork;
import unnamed.AdManager;

/**
 * Link of the ad chain between ExitAdActivity and CleverAdActivity, and the splash driver. On
 * create it runs checkAdSetup, then the consent flow; when that is done, initAds and
 * scheduleAdLoad. When the ad load ends (finishAdLoad) or the timeout passes, the splash's ad
 * runnable is posted once. The hooks do nothing here; the splash classes override them.
 */
public class SplashAdFlowActivity extends ExitAdActivity {
    /**
     * Bound to the main looper, so the timeout and the ad runnable run on the UI thread whichever
     * thread calls finishAdLoad.
     */
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * getAndSet lets the first caller see false and go on, while every later caller sees true and
     * returns.
     */
    public final AtomicBoolean adFlowStarted = new AtomicBoolean();
    public final AtomicBoolean adLoadFinished = new AtomicBoolean();
    /** How long the splash waits for its ad before it goes on without it. */
    public long adTimeoutMillis = AdCommonUtils.timeoutMillis;
    /**
     * Ends the wait exactly as a finished load does; finishAdLoad's guard turns whichever comes
     * second into a no-op.
     */
    public final Runnable adTimeout = new Runnable() {
        @Override
        public void run() {
            finishAdLoad();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens without an ad runnable skip both the setup check and the consent request.
        if (getAdRunnable() == null) {
            return;
        }
        checkAdSetup();
        requestConsentInfo();
    }

    @Override
    public void onConsentFlowDone() {
        // A repeated consent callback returns here, so initAds and the timer run only once per
        // activity.
        if (getAdRunnable() == null || adFlowStarted.getAndSet(true)) {
            return;
        }
        initAds();
        // adTimeoutMillis is read at this point, so useLoadTimeout only has an effect if called
        // earlier. The timer is armed before scheduleAdLoad, so even a load that ends during that
        // call cancels it.
        adHandler.postDelayed(adTimeout, adTimeoutMillis);
        scheduleAdLoad();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending timeout so that finishAdLoad cannot post the ad runnable after the
        // screen is gone.
        adHandler.removeCallbacks(adTimeout);
        super.onDestroy();
    }

    /**
     * Ends the wait for the splash ad: the ad runnable is posted once, on load end or timeout.
     */
    public final void finishAdLoad() {
        // With a 5000 ms timeout and a load ending at 3000 ms, the load's call sets the flag,
        // cancels the timer and posts the runnable once. If the timer fires first, the load's
        // later call returns here.
        if (adLoadFinished.getAndSet(true)) {
            return;
        }
        adHandler.removeCallbacks(adTimeout);
        Runnable runnable = getAdRunnable();
        if (runnable != null) {
            // The runnable is posted rather than run, so it starts after the caller's current
            // main-thread message.
            postAdTask(runnable);
        }
    }

    /**
     * The splash's ad runnable; screens that are no splash have none and skip the driver.
     */
    public Runnable getAdRunnable() {
        return null;
    }

    public void checkAdSetup() {
    }

    public void initAds() {
    }

    public void scheduleAdLoad() {
    }

    public void onAdDismissed(boolean forced) {
    }

    public List<AdNetwork> createAdSources() {
        return AdNetwork.getDefaultNetworks();
    }

    public List<AdNetwork> getAdSources() {
        // Delegates so that a subclass can override either the factory or the getter.
        return createAdSources();
    }

    public boolean isSplashAllowedFlag() {
        return true;
    }

    /**
     * A null callback is ignored. Otherwise the failure is reported and then the close with NONE,
     * so a caller waiting for the close still goes on.
     */
    public void notifyFailure(AdCallback adCallback, String message) {
        if (adCallback != null) {
            adCallback.onFailed(message);
            adCallback.onAdClosed(AdNetwork.NONE);
        }
    }

    /**
     * The release timer has run out: the splash waits the longer load timeout for its ad.
     */
    public final void useLoadTimeout() {
        // Changes only the value read when the timer is armed; a timer that is already pending
        // keeps its delay.
        adTimeoutMillis = AdCommonUtils.loadTimeoutMillis;
    }

    public final boolean isAdAllowed() {
        return !shouldSkipAds() && !AdCommonUtils.isInvalidAdRequest(this);
    }

    public final void postAdTask(Runnable runnable) {
        adHandler.post(runnable);
    }

    /**
     * Type 1 is the app-open ad, type 2 the interstitial of the display manager.
     */
    public boolean isAdTypeEnabled(int type) {
        return type == 1 || type == 2;
    }

    /**
     * Shows the display manager's interstitial; without a manager the callback fails and
     * completes.
     */
    public final void showAppOpenAd(AdCallback adCallback) {
        // Without a display manager, the failure and the close reach the callback at once.
        if (adDisplayManager == null) {
            notifyFailure(adCallback, "AdDisplay is null");
            return;
        }
        AdManager adManager = adDisplayManager.getInterstitialManager();
        adManager.showInterstitial(this, adCallback, true, getAdSources());
    }
}
