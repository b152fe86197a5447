/*
 * Runnable that shows a full-screen ad on the given activity and reports through that activity's
 * adShowListener.
 */
package unnamed;

import androidx.appcompat.app.AppOpenAdActivity;

/**
 * Kind 0 shows the app-open ad on return to the app: the shared manager's ad when it has one,
 * else the activity's interstitial.
 */
public final class ShowAdRunnable implements Runnable {
    public final int kind;
    public final AppOpenAdActivity activity;
    public final boolean fromManager;

    public ShowAdRunnable(int kind, AppOpenAdActivity activity, boolean fromManager) {
        this.kind = kind;
        this.activity = activity;
        this.fromManager = fromManager;
    }

    @Override
    public final void run() {
        // Both static holders are read when the runnable runs, so the chosen one must be set by
        // then or the call throws NullPointerException.
        if (fromManager) {
            AppOpenAdActivity.appOpenManager.show(activity, activity.adShowListener);
        } else {
            AppOpenAdActivity.appOpenAd.show(activity, activity.adShowListener);
        }
    }
}
