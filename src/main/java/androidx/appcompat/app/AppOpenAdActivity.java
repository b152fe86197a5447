/*
 * Shows an app-open ad when the user comes back to an Activity after it has been in the background
 * long enough, and holds the ad back after navigation the Activity caused itself. onPause records
 * a pause timestamp unless launchedInternally is set. onResume then does one of three things: it
 * clears the process-wide skipNextAd flag, or it preloads an ad through TaskRunner when neither
 * the shared manager nor the static appOpenAd has one, or it shows an ad through ShowAdRunnable
 * once appOpenAdInterval has passed. Every start override calls consumeStartFlag first and every
 * finish override sets skipNextAd first, and the two listeners reset adShowing and log analytics
 * events.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdCallback;
import unnamed.AdCommonUtils;
import unnamed.AdEventListener;
import unnamed.AdNetwork;
import unnamed.AppOpenAdManager;
import unnamed.StandaloneInterstitialAd;
import unnamed.ShowAdRunnable;
import unnamed.TaskRunner;
import unnamed.ThreadUtils;

public abstract class AppOpenAdActivity extends CleverAdActivity {

    /**
     * Static, so it is shared by every instance of every subclass; onResume checks it together
     * with appOpenManager, and adLoadListener reloads into it after a failed load.
     */
    public final static StandaloneInterstitialAd appOpenAd = StandaloneInterstitialAd.newInstance();
    public final static AppOpenAdManager appOpenManager;
    // Optionally disables ad for next full Activity life cycle
    public final static AtomicBoolean skipNextAd;

    static {
        // Double-checked creation gives all subclasses one AppOpenAdManager; the synchronized
        // recheck keeps two threads from each creating an instance.
        if (AppOpenAdManager.instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (AppOpenAdManager.instance == null) {
                    AppOpenAdManager.instance = new AppOpenAdManager();
                }
            }
        }
        appOpenManager = AppOpenAdManager.instance;
        skipNextAd = new AtomicBoolean();
    }

    /**
     * Process-wide: a true value is consumed by the next onResume of any AppOpenAdActivity, which
     * resets it to false instead of showing an ad.
     */
    public static void setSkipNextAd(boolean skip) {
        skipNextAd.set(skip);
    }

    // Set in onPause and cleared at the end of onResume
    public boolean wasPaused;
    /**
     * True from the moment onResume hands off to ShowAdRunnable until adShowListener reports the
     * ad closed or failed; while set it blocks a second show, and onResume also clears it when no
     * ad is available.
     */
    public boolean adShowing;
    // Contains epoch value when Activity goes into pause
    public long pausedAtMillis;

    // Suppresses the ad after this Activity started another one
    public boolean launchedInternally;
    public boolean activityStarting;

    /**
     * With activityStarting false (its default and its value after every call), any start sets
     * launchedInternally to true, so the next onPause keeps no timestamp and onResume shows no ad;
     * setting activityStarting to true beforehand makes that one start count as external, and the
     * reset here limits the effect to a single start.
     */
    public final void consumeStartFlag() {
        launchedInternally = !activityStarting;
        activityStarting = false;
    }

    @Override
    public final void startActivities(Intent[] intents) {
        consumeStartFlag();
        super.startActivities(intents);
    }

    @Override
    public final void startActivity(Intent intent) {
        consumeStartFlag();
        super.startActivity(intent);
    }

    @Override
    @Deprecated
    public final void startActivityForResult(Intent intent, int requestCode) {
        consumeStartFlag();
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    @Deprecated
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        consumeStartFlag();
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    @Deprecated
    public final void startActivityFromChild(Activity child, Intent intent, int requestCode,
                                             Bundle options) {
        consumeStartFlag();
        super.startActivityFromChild(child, intent, requestCode, options);
    }

    @Override
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode,
                                                Bundle options) {
        consumeStartFlag();
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override
    public final boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        consumeStartFlag();
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    @Override
    public final boolean startNextMatchingActivity(Intent intent, Bundle options) {
        consumeStartFlag();
        return super.startNextMatchingActivity(intent, options);
    }

    @Override
    public final void startActivities(Intent[] intents, Bundle options) {
        consumeStartFlag();
        super.startActivities(intents, options);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        consumeStartFlag();
        super.startActivity(intent, options);
    }

    @Override
    public final void finish() {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finish();
    }

    @Override
    public final void finishActivity(int requestCode) {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishActivity(requestCode);
    }

    @Override
    @Deprecated
    public final void finishActivityFromChild(Activity child, int requestCode) {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishActivityFromChild(child, requestCode);
    }

    @Override
    public final void finishAffinity() {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishAffinity();
    }

    @Override
    public final void finishAfterTransition() {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishAfterTransition();
    }

    @Override
    public final void finishAndRemoveTask() {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishAndRemoveTask();
    }

    @Override
    @Deprecated
    public final void finishFromChild(Activity child) {
        // Prevents Ad from showing when Activity finishes
        AppOpenAdActivity.setSkipNextAd(true);
        super.finishFromChild(child);
    }

    /**
     * Android delivers the result before the Activity resumes, so setting the flag here makes that
     * resume skip the ad; permission results below follow the same rule.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        AppOpenAdActivity.setSkipNextAd(true);
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        AppOpenAdActivity.setSkipNextAd(true);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs inside onResume before the skip check, so a subclass may call setSkipNextAd here to
     * suppress the ad for the current resume.
     */
    public void onResumeHook() {
        //Hook to allow subclasses to do some work in onResume callback
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting with wasPaused false means the first onResume after creation cannot show an ad.
        wasPaused = false;
        launchedInternally = false;
        adShowing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        // Navigation this Activity started leaves pausedAtMillis at 0, which fails the
        // pausedAtMillis > 0 check in onResume.
        if (!launchedInternally) {
            pausedAtMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Let subclasses do some work
        onResumeHook();
        // Prevent Ad from showing and reset flag
        if (skipNextAd.get()) {
            setSkipNextAd(false);
        } else {
            // An ad counts as ready if either the shared manager or the static appOpenAd holds
            // one; managerHasAd is passed on to ShowAdRunnable.
            boolean managerHasAd = appOpenManager.isAdAvailable();
            boolean adLoaded = appOpenAd != null && appOpenAd.isLoaded();
            if (!managerHasAd && !adLoaded) {
                adShowing = false;
                // Preloads an ad when none is available
                if (AdCommonUtils.preloadEnabled) {
                    // The preload runs directly when already on the main thread and is posted
                    // there otherwise.
                    TaskRunner preloadTask = new TaskRunner(this, 4);
                    if (ThreadUtils.isMainThread()) {
                        preloadTask.run();
                    } else {
                        runOnMainThread(preloadTask);
                    }
                }
            } else {
                // Example: with an interval of 30000 and a pause at 1000000, a resume at 1025000
                // gives 25000 and shows nothing, while a resume at 1031000 gives 31000 and shows
                // the ad, provided no ad is showing, the Activity was paused and it did not pause
                // for its own navigation.
                long adIntervalMillis = AdCommonUtils.appOpenAdInterval;
                // Shows the ad once the interval since pausing has elapsed
                if (pausedAtMillis > 0L && System.currentTimeMillis() - pausedAtMillis >= adIntervalMillis
                        && !adShowing && wasPaused
                        && !launchedInternally) {
                    // Set before the runnable runs, so a second resume arriving before the ad
                    // callback cannot start another show.
                    adShowing = true;
                    ShowAdRunnable showAdTask = new ShowAdRunnable(0, this, managerHasAd);
                    if (ThreadUtils.isMainThread()) {
                        showAdTask.run();
                    } else {
                        runOnMainThread(showAdTask);
                    }
                }
            }
        }

        // Resets the navigation tracking state
        wasPaused = false;
        launchedInternally = false;
        // Clearing the timestamp means the next resume needs a fresh onPause, so one background
        // period leads to at most one show attempt.
        pausedAtMillis = 0;
    }

    /**
     * Each reported load failure starts one new load into appOpenAd with this Activity and a null
     * second argument.
     */
    public final AdEventListener adLoadListener = new AdEventListener() {

        @Override
        public final void onLoadFailed(String message) {
            if (appOpenAd != null) {
                appOpenAd.loadAd(AppOpenAdActivity.this, null);
            }
        }

    };

    /**
     * onShown logs app_open_ad_showed with screen_name and screen_class taken from the runtime
     * subclass, so events name the concrete screen, and only while canShowAds() is true.
     */
    public final AdCallback adShowListener = new AdCallback() {

        @Override
        public final void onAdClosed(AdNetwork network) {
            adShowing = false;
        }

        @Override
        public final void onFailed(String message) {
            // A failed show clears the flag too, so a later resume can show an ad again.
            adShowing = false;
            // Logged only when canShowAds() is true. Analytics failures are swallowed so they never
            // reach the ad flow.
            if (AppOpenAdActivity.this.canShowAds()) {
                var screenClass = AppOpenAdActivity.this.getClass();
                try {
                    var bundle = new Bundle();
                    bundle.putString("screen_name", screenClass.getSimpleName());
                    bundle.putString("screen_class", screenClass.getName());
                    bundle.putString("message_error", message);
                    FirebaseAnalytics.getInstance(AppOpenAdActivity.this).a(bundle,
                            "app_open_ad_failed_to_show");
                } catch (Throwable t) {
                }
            }
        }

        @Override
        public final void onShown(AdNetwork network) {
            if (AppOpenAdActivity.this.canShowAds()) {
                var screenClass = AppOpenAdActivity.this.getClass();
                try {
                    var bundle = new Bundle();
                    bundle.putString("screen_name", screenClass.getSimpleName());
                    bundle.putString("screen_class", screenClass.getName());
                    FirebaseAnalytics.getInstance(AppOpenAdActivity.this).a(bundle,
                            "app_open_ad_showed");
                } catch (Throwable t) {
                }
            }
        }

    };

}
