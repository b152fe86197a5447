/*
 * Carries a reloaded app list to one adapter of the search screen and applies it only when visible
 * was true at construction.
 */
package unnamed;

import com.mileza.applocker.activity.lock.SearchActivity;

import java.util.List;

/**
 * Shows a reloaded app list in one of the search screen's adapters.
 */
public final class SearchListTask implements Runnable {
    public final SearchActivity activity;
    public final List<AppItem> apps;
    public final boolean visible;
    public final AppAdapter adapter;

    public SearchListTask(SearchActivity activity, List<AppItem> apps, boolean visible, AppAdapter adapter) {
        this.activity = activity;
        this.apps = apps;
        this.visible = visible;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // When visible is false the task does nothing, leaving the adapter's current items in
        // place.
        if (visible) {
            adapter.setItems(apps);
        }
    }
}
