/*
 * Adapter count callback that switches three views of the search screen's unlocked section on or
 * off together.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.lock.SearchActivity;

/**
 * Hides the search screen's other apps section while it has no rows.
 */
public final class UnlockedAppsCallback implements AppAdapter.Callback {
    public final SearchActivity activity;

    public UnlockedAppsCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int count) {
        // Without a binding there are no views to change, so the count is dropped.
        if (activity.binding == null) {
            return;
        }
        // A count of 3 shows all three views; a count of 0 hides them without keeping their space.
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        activity.binding.titleViewUnlock.setVisibility(visibility);
        activity.binding.viewAppsUnlock.setVisibility(visibility);
        activity.binding.rvAppsUnlock.setVisibility(visibility);
    }
}
