/*
 * Count callback that shows or hides the search screen's titleAppLock, viewAppsLock and rvAppsLock
 * together, based on the locked-app row count.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.lock.SearchActivity;

/**
 * Hides the search screen's locked apps section while it has no rows.
 */
public final class LockedAppsCallback implements AppAdapter.Callback {
    public final SearchActivity activity;

    public LockedAppsCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count) {
        // Counts reported while the activity's binding is null are dropped.
        if (activity.binding == null) {
            return;
        }
        // Example: count 0 sets all three views to GONE; any positive count sets them to VISIBLE.
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        activity.binding.titleAppLock.setVisibility(visibility);
        activity.binding.viewAppsLock.setVisibility(visibility);
        activity.binding.rvAppsLock.setVisibility(visibility);
    }
}
