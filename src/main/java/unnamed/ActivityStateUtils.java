/*
 * Null-tolerant checks of an activity's lifecycle state, used to decide whether UI work on it may
 * still go ahead.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStateUtils {

    /**
     * True while the activity is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * A null activity counts as destroyed. Unlike isActivityAlive, an activity that is finishing
     * but not yet destroyed gives false here.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }
}
