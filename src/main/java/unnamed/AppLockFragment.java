/*
 * Shows one page of the app lock list: unlocked apps for lockType 0 and locked apps for lockType
 * 1, chosen by the LOCK_TYPE argument read in onAttach. onCreateView builds the view binding by
 * hand. onViewCreated wires up the adapter and subscribes to the view model's list, and the two
 * observers turn each delivery into empty-state changes and ListUpdateTask posts. A row tap either
 * goes to UnlockClickHandler through showAd or, without usage stats and overlay access, opens a
 * permission sheet. onAccessChanged locks the white-listed packages and the settings app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/** A fragment that shows a list of locked apps. */
public class AppLockFragment extends StoragePermissionFragment {
    /**
     * The slot index passed to canShowAd on every row tap.
     */
    public static final int DEFAULT_INDEX = 0;
    public FragmentAppLockBinding lockBinding;
    /**
     * Gates posting of non-empty lists in typeTwoObserver. Every assignment in this class sets it
     * to 1.
     */
    public int pendingMode = 1;
    /**
     * Copy of the latest lockType 0 delivery, cleared in onDestroy.
     */
    public final ArrayList<AppItem> items = new ArrayList<>();
    /**
     * 0 for the unlocked page and 1 for the locked page, taken from the LOCK_TYPE argument.
     */
    public int lockType = 0;
    /**
     * Set on the first lockType 0 delivery, so ScreenTask is queued only once per fragment
     * instance.
     */
    public boolean initialLoadDone;
    // views
    public AppListAdapter adapter;
    // view models
    public AppViewModel viewModel;

    /**
     * Maps package name to app. Collectors.toMap throws on duplicate package names or null values.
     * The loop then rebuilds the map, and a later duplicate replaces the earlier one.
     */
    public static Map<String, AppItem> toAppMap(ArrayList<AppItem> items) {
        Map<String, AppItem> result = null;
        // Streams exist only from API 24 (N), so older devices go straight to the loop.
        if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            // try to get map with Java 8 streams
            // fall back to the plain loop below if collecting fails
            try {
                // For example, with [a, b, a2] where a2 shares a's package, toMap throws, and the
                // loop yields {a's package: a2, b's package: b}.
                result = items.stream().collect(
                        Collectors.toMap(new PackageNameGetter(),
                                Function.identity())
                );
            } catch (Throwable ignored) {
            }
        }


        // The loop also runs below API N, and whenever items is empty.
        if (null == result || result.isEmpty() || result.size() != items.size()) {
            result = new HashMap<>();
            for (AppItem item : items) {
                result.put(item.packageName, item);
            }
        }

        return result;
    }

    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refreshing requires usage stats access. Without it, the spinner is stopped and
            // nothing reloads.
            if (PermissionChecker.hasUsageStatsAccess(activity)) {
                // Resets pendingMode so the reloaded list is posted when typeTwoObserver receives
                // it.
                viewModel.refreshCache();
                pendingMode = 1;
            } else {
                lockBinding.refreshLayout.setRefreshing(
                        false);
            }
        }
    };

    /**
     * Passed to the adapter in onViewCreated.
     */
    public final SelectionCallback selectionCallback = new SelectionCallback();

    @Override
    public final void onAccessChanged() {
        // Before onViewCreated the view model is null and this call does nothing.
        if (viewModel != null) {
            AppRepository repository = viewModel.repository;
            // Every package in WHITE_LIST_PKG, plus the settings package, ends up with _locked set
            // to 1.
            List<String> whiteList = Constants.WHITE_LIST_PKG;

            // A copy, so adding the settings package leaves the shared white list unchanged.
            ArrayList<String> blacklistApps = new ArrayList<>(whiteList);

            // add settings app to the list
            // get settings app package name
            String settingsPackage = null;

            try {
                PackageManager localPackageManager = activity.getPackageManager();
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                List<ResolveInfo> resolveInfoList = localPackageManager.queryIntentActivities(settingsIntent, 0);
                // Takes the package of the first activity resolving the settings intent. A failed
                // or empty lookup leaves settings unlocked.
                if (resolveInfoList.size() > 0) {
                    settingsPackage = resolveInfoList.get(0).activityInfo.packageName;
                }
            } catch (Throwable ignored) {
            }

            if (!TextUtils.isEmpty(settingsPackage)) {
                blacklistApps.add(settingsPackage);
            }

            // write off the main thread
            if (ThreadUtils.isMainThread()) {
                // Queued on the database executor because setLocked checks that it is not on the
                // main thread.
                AppDatabase.executor.execute(new SetLockedTask(1, repository, blacklistApps, true));
            } else {
                // Already off the main thread, so the write runs here directly. A failed write is
                // dropped.
                try {
                    repository.appDao.setLocked(blacklistApps, true);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Receives toggle taps once onViewCreated sets the adapter's clickHandler to
     * defaultClickHandler.
     */
    public final OnItemClickListener<AppItem> itemClickListener = new ItemCallback() {
        @Override
        public void onItemClick(View view, AppItem item, int position) {
            boolean hasStatsAccess = PermissionChecker.hasUsageStatsAccess(activity);
            // Overlay permission only counts once usage stats access is granted. Both are needed
            // to take the unlock path.
            boolean permissionsGranted = hasStatsAccess && PermissionChecker.canDrawOverlays(activity);
            if (permissionsGranted) {
                final int index = DEFAULT_INDEX;
                // The handler gets the tapped row's position, item and view. showAd receives it
                // together with whether canShowAd allows slot DEFAULT_INDEX.
                AdCallback callback = new UnlockClickHandler(this, position, item, view);
                boolean hasAd = canShowAd(index);
                showAd(callback, hasAd);
            } else {
                // The sheet and its binding are rebuilt on every click that lacks permissions.
                binding = PermissionSheetBinding.inflate(getLayoutInflater());
                refreshPermissionViews(false);
                // Both permission rows share one dispatcher, which is given this fragment.
                ClickDispatcher clickDispatcher = new ClickDispatcher(AppLockFragment.this, 21);
                binding.overlayRow.setOnClickListener(clickDispatcher);
                binding.usageAccessRow.setOnClickListener(clickDispatcher);
                bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialog);
                bottomSheetDialog.setContentView(binding.rootView);
                bottomSheetDialog.setOnDismissListener(new DismissHandler(
                        AppLockFragment.this, 3));
                // open the sheet expanded
                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog.show();
            }
        }
    };

    /**
     * emptyState is a View visibility constant. The hint takes it as-is, the card gets the
     * opposite, and the no-app view shows only for lockType 1.
     */
    public final void updateEmptyState(int emptyState) {
        // For example, updateEmptyState(View.VISIBLE) on the locked page hides the card and shows
        // viewNoApp and the hint. On the unlocked page it hides both the card and viewNoApp and
        // leaves only the pull-to-refresh hint.
        if (emptyState == View.VISIBLE) {
            setViewVisibility(View.GONE, lockBinding.cardView);
            if (1 == lockType) {
                setViewVisibility(View.VISIBLE, lockBinding.viewNoApp);
            } else {
                setViewVisibility(View.GONE, lockBinding.viewNoApp);
            }
        } else {
            setViewVisibility(View.VISIBLE, lockBinding.cardView);
            setViewVisibility(View.GONE, lockBinding.viewNoApp);

        }

        // The progress bar and refresh spinner stop on every call, whether or not the list is
        // empty.
        setViewVisibility(View.GONE, lockBinding.progressBar);
        setViewVisibility(emptyState, lockBinding.tvAppHint);
        lockBinding.refreshLayout.setRefreshing(false);
    }

    // observers
    public final DataObserver<List<AppItem>> typeOneObserver = new DataObserver<List<AppItem>>() {

        @Override
        public synchronized void onChanged(List<AppItem> apps) {
            // update empty state
            int visibility = AdCommonUtils.isNullOrEmpty(apps) ? View.VISIBLE : View.GONE;
            updateEmptyState(visibility);

            // Only a change in size from the adapter's list posts an update. A list with the same
            // count leaves the adapter as it is.
            if (apps.size() != adapter.items.size()) {
                // For example, with the adapter showing 5 rows, a delivery of 4 apps posts an
                // update. A delivery of 5 different apps does not.
                postToUi(new ListUpdateTask(21, AppLockFragment.this, apps));
            }

            // pendingMode is reset to 1 after every delivery.
            pendingMode = 1;
        }
    };

    public final DataObserver<List<AppItem>> typeTwoObserver = new DataObserver<List<AppItem>>() {
        @Override
        public synchronized void onChanged(List<AppItem> apps) {
            // Only lockType 0 keeps its own copy of the delivered apps.
            if (lockType == 0) {
                items.clear();
                items.addAll(apps);
            }

            // The first delivery for lockType 0 hands off to ScreenTask instead of updating the
            // list. Later deliveries go through the branch below.
            if (!initialLoadDone && lockType == 0) {
                initialLoadDone = true;

                // ScreenTask runs on the database executor, not on the main thread.
                AppDatabase.executor.execute(new ScreenTask(AppLockFragment.this, 19));
            } else {
                // update empty state

                if (AdCommonUtils.isNullOrEmpty(apps)) {
                    // Always View.VISIBLE here, since this branch runs only for an empty list.
                    int visibility = AdCommonUtils.isNullOrEmpty(apps) ? View.VISIBLE : View.GONE;
                    updateEmptyState(visibility);
                    pendingMode = 1;
                } else {
                    // The list is posted only while pendingMode is 1. It is then set back to 1, so
                    // the next non-empty delivery posts as well.
                    if (1 == pendingMode) {
                        postToUi(new ListUpdateTask(21, AppLockFragment.this, apps));
                    }

                    pendingMode = 1;
                }
            }
        }
    };

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // get lock type from the arguments
        Bundle bundle = getArguments();
        // Defaults to 0 without arguments. getInt also returns 0 when "LOCK_TYPE" is absent.
        lockType = 0;
        if (bundle != null) {
            lockType = bundle.getInt("LOCK_TYPE");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_app_lock, container, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that is not found.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) AdCommonUtils.findChildViewById(R.id.cardView, view);
        if (cardView != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) AdCommonUtils.findChildViewById(R.id.progress_bar, view);
            if (progressBar != null) {
                missingId = R.id.rv_apps;
                RecyclerView rvApps = (RecyclerView) AdCommonUtils.findChildViewById(R.id.rv_apps, view);
                if (rvApps != null) {
                    // The root view is the refresh layout. It is passed to the binding both as
                    // root and as refreshLayout.
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                    TextView tvAppHint = (TextView) AdCommonUtils.findChildViewById(R.id.tv_app_hint, view);
                    if (tvAppHint != null) {
                        LinearLayout viewNoApp = (LinearLayout) AdCommonUtils.findChildViewById(R.id.view_no_app, view);
                        if (viewNoApp != null) {
                            // lockBinding is set only on this path, and every later method
                            // dereferences it.
                            lockBinding = new FragmentAppLockBinding(refreshLayout, cardView, progressBar, rvApps,
                                    refreshLayout, tvAppHint, viewNoApp);
                            return refreshLayout;
                        }
                        missingId = R.id.view_no_app;
                    } else {
                        missingId = R.id.tv_app_hint;
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, with cardView and progress_bar found but
        // rv_apps missing, missingId is rv_apps and the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // clear the items
        items.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is enabled only for lockType 0.
        super.onViewCreated(view, savedInstanceState);

        // setup refresh layout based on context
        lockBinding.refreshLayout.setColorSchemeColors(ContextColors.getColor(activity, R.color.colorPrimary));
        lockBinding.refreshLayout.setOnRefreshListener(refreshListener);
        lockBinding.refreshLayout.setEnabled(lockType == 0);


        // RecyclerView
        adapter = new AppListAdapter(activity);
        adapter.setSelectionCallback(selectionCallback);
        // Sends toggle taps to itemClickListener instead of the inherited onItemClickListener.
        adapter.clickHandler = adapter.defaultClickHandler;
        adapter.itemClickListener = itemClickListener;
        AppItemAnimator itemAnimator = new AppItemAnimator();
        // Tells the animator whether this is the locked list (lockType 1).
        itemAnimator.lockedList = lockType == 1;
        lockBinding.rvApps.setItemAnimator(itemAnimator);
        lockBinding.rvApps.setLayoutManager(new WrapLinearLayoutManager(activity));
        // Row changes never resize the RecyclerView itself.
        lockBinding.rvApps.setHasFixedSize(true);
        lockBinding.rvApps.setAdapter(adapter);

        // text no apps
        lockBinding.tvAppHint.setText(1 == lockType
                ? R.string.no_apps
                : R.string.pull_down_to_refresh);

        // progress
        setViewVisibility(View.VISIBLE, lockBinding.progressBar);
        // The hint stays hidden until the first delivery calls updateEmptyState.
        setViewVisibility(View.GONE, lockBinding.tvAppHint);


        // view models (depends on lockType)
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);

        // lockType 1 observes loadApps(1) with typeOneObserver. Every other value observes
        // loadApps(2) with typeTwoObserver.
        if (1 == lockType) {
            // The observer is bound to the view lifecycle. It stops when the view is destroyed and
            // is added again on the next onViewCreated.
            viewModel.loadApps(1).observe(
                    getViewLifecycleOwner(), typeOneObserver);
        } else {
            viewModel.loadApps(2).observe(
                    getViewLifecycleOwner(), typeTwoObserver);
        }
    }

    /** The row listener of this page; UnlockClickHandler reaches the page through owner. */
    public abstract class ItemCallback implements OnItemClickListener<AppItem> {
        /**
         * Lets code that holds only the listener reach the enclosing fragment.
         */
        public final AppLockFragment owner = AppLockFragment.this;
    }
}
