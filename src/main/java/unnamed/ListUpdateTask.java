/*
 * Pushes an app list into an AppLockFragment's adapter, then toggles the fragment's empty state
 * from the adapter's resulting item count.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Kind 21: shows a delivered app list in the fragment's adapter.
 */
public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final List<AppItem> items;

    public ListUpdateTask(int kind, Object target, List<AppItem> items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void run() {
        switch (kind) {
            // Every kind takes this branch, so the target must always be an AppLockFragment.
            default:
                AppLockFragment fragment = (AppLockFragment) target;
                // Without an adapter the items are dropped, not kept for later.
                if (fragment.adapter == null) {
                    return;
                }
                fragment.adapter.setItems(items);
                fragment.updateEmptyState(fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
