/*
 * Holds the views of the app lock screen: the app list, its progress bar, the hint text and the
 * empty-list view. They are passed in already found, and getRoot() returns the pull-to-refresh
 * layout given as rootView.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_app_lock; the root is the pull-to-refresh layout.
 */
public final class FragmentAppLockBinding {
    public final SwipeRefreshLayout rootView;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final RecyclerView rvApps;
    /**
     * It has the same type as rootView and is passed separately, so callers must give both.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvAppHint;
    /**
     * The layout presumably shown when the app list is empty, as the name suggests.
     */
    public final LinearLayout viewNoApp;

    public FragmentAppLockBinding(SwipeRefreshLayout rootView, CardView cardView, ProgressBar progressBar, RecyclerView rvApps, SwipeRefreshLayout refreshLayout, TextView tvAppHint, LinearLayout viewNoApp) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.rvApps = rvApps;
        this.refreshLayout = refreshLayout;
        this.tvAppHint = tvAppHint;
        this.viewNoApp = viewNoApp;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
