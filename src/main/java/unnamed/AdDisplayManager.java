/*
 * Per-activity ad helper. It holds the activity only weakly, creates the interstitial AdManager on
 * first use, and pauses, resumes or destroys the banner views kept in a map. Each map value that
 * is a ViewGroup is scanned one level deep for ad views. Errors from the ad views are swallowed,
 * so one failing view does not stop the rest.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The ad state of one activity: its interstitial manager, the handler ad tasks run on, and the
 * lifecycle of the ad views the activity registered.
 */
public class AdDisplayManager {
    public final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper, so tasks posted on it run on the UI thread whichever thread posts
     * them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdNetworkManager networkManager;
    public AdManager adManager;
    /** Interstitial show requests since this manager was made. */
    public int showRequests;

    public AdDisplayManager(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public final Handler getHandler() {
        return handler;
    }

    /**
     * synchronized ensures the lazy creation happens only once, even with concurrent callers. The
     * new AdManager receives this object.
     */
    public final synchronized AdManager getInterstitialManager() {
        if (adManager == null) {
            adManager = new AdManager(this);
        }
        return adManager;
    }

    /**
     * Loads the interstitial; the listener hears the outcome.
     */
    public void load(Activity activity, AdEventListener listener) {
        getInterstitialManager().load(activity, listener);
    }

    /**
     * True once count show requests were made and limit is not yet passed.
     */
    public final boolean reachedThreshold(int limit, int count) {
        // Example with limit 5 and count 2: showRequests of 1 gives false, 2 through 5 give true,
        // and 6 gives false. A count of 0 or less always gives false.
        return count > 0 && showRequests >= count && showRequests <= limit;
    }

    /**
     * Pauses each AdView found; AdManagerAdView children are left running.
     */
    public final void pauseViews(Map views, boolean adsEnabled) {
        forEachAdView(views, 0);
    }

    public final void resumeViews(Map views, boolean adsEnabled) {
        forEachAdView(views, 1);
    }

    /**
     * Destroys every ad view, including AdManagerAdView, then empties the map so the same views
     * are not destroyed twice.
     */
    public static void destroyViews(Map views) {
        forEachAdView(views, 2);
        if (views != null) {
            views.clear();
        }
    }

    /**
     * An action of 0 pauses, 1 resumes and 2 destroys. A null map does nothing, and only direct
     * children of each container are checked.
     */
    private static void forEachAdView(Map views, int action) {
        if (views == null) {
            return;
        }
        for (Object value : views.values()) {
            if (!(value instanceof ViewGroup)) {
                continue;
            }
            ViewGroup container = (ViewGroup) value;
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                try {
                    if (child instanceof AdView) {
                        AdView adView = (AdView) child;
                        if (action == 0) adView.pause();
                        else if (action == 1) adView.resume();
                        else adView.destroy();
                    } else if (child instanceof AdManagerAdView && action == 2) {
                        ((AdManagerAdView) child).destroy();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
