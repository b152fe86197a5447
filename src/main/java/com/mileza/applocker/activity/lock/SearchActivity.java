/*
 * Lists apps in two sections, locked and unlocked, under a search field, and lets a tap on a row's
 * lock icon move that app between the sections. onCreate binds the layout, gives both adapters one
 * shared click listener, and observes two LiveData queries kept on the view model's repository.
 * All apps feed the unlocked list, and the filtered query feeds the locked list through a router.
 * A tap writes the new lock state to the database only when usage access and overlay permission
 * are both held; otherwise it opens a bottom sheet asking for them.
 */
package com.mileza.applocker.activity.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityCallbackRouter;
import unnamed.ActivitySearchBinding;
import unnamed.AppAdapter;
import unnamed.AppItem;
import unnamed.AppRepository;
import unnamed.ClickDispatcher;
import unnamed.DismissHandler;
import unnamed.LockedAppsCallback;
import unnamed.OnItemClickListener;
import unnamed.PermissionChecker;
import unnamed.PermissionSheetBinding;
import unnamed.SearchTextWatcher;
import unnamed.ThreadUtils;
import unnamed.UnlockedAppsCallback;
import unnamed.ViewFinder;

public class SearchActivity extends PermissionActivity {
   
   /**
    * Adapter for the locked list; taps on any icon other than the open lock remove rows from it.
    */
   public AppAdapter appLockAdapter;
   /**
    * One listener serves both adapters, and the tapped view's id is the only thing that tells the
    * two lists apart.
    */
   public final OnItemClickListener<AppItem> itemListener = new OnItemClickListener<AppItem>() {
      @Override
      public final void onItemClick(View view, AppItem item, int index) {
         // Both permissions must be held before any lock state changes; if either is missing, the
         // permission sheet opens and neither list is touched.
         if (PermissionChecker.hasUsageStatsAccess(SearchActivity.this) && PermissionChecker.canDrawOverlays(SearchActivity.this)) {
            // The row is removed at the tapped index from the list the tap came from: the open
            // lock sits in the unlocked list, the closed one in the locked list.
            (view.getId() == R.id.iv_unlocked ? unlockAdapter : appLockAdapter).removeItem(index);
            AppRepository repository = viewModel.repository;
            // Tapping the open lock locks the app and any other icon unlocks it; for example, a
            // tap on iv_unlocked for one package calls setLocked with a one-element list and true.
            boolean lock = view.getId() == R.id.iv_unlocked;
            List<String> packages = Collections.singletonList(item.packageName);
            // Database writes are moved off the main thread
            if (ThreadUtils.isMainThread()) {
               AppDatabase.executor.execute(() -> repository.appDao.setLocked(packages, lock));
            } else {
               // Already off the main thread, the write runs inline on the calling thread.
               try {
                  repository.appDao.setLocked(packages, lock);
               } catch (Throwable e) {
               }
            }
         } else {
            // The sheet and its binding are rebuilt on every refused tap, and
            // updatePermissionViews runs on the new binding before the sheet is shown.
            permissionViews = PermissionSheetBinding.inflate(getLayoutInflater());
            updatePermissionViews();
            // Both permission rows share a single click handler instance.
            ClickDispatcher grantClick = new ClickDispatcher(SearchActivity.this, 6);
            permissionViews.overlayRow.setOnClickListener(grantClick);
            permissionViews.usageAccessRow.setOnClickListener(grantClick);
            permissionSheet = new BottomSheetDialog(SearchActivity.this, R.style.AppBottomSheetDialog);
            permissionSheet.setContentView(permissionViews.rootView);
            permissionSheet.setOnDismissListener(new DismissHandler(SearchActivity.this, 1));
            permissionSheet.show();
         }
      }
   };
   
   public static final int NO_REQUEST = 0;
   public ActivitySearchBinding binding;
   public SearchViewModel viewModel;
   public AppAdapter unlockAdapter;
   public final ArrayList results = new ArrayList<>();
   
   /**
    * Looks up each required child in turn, then wires the toolbar, adapters, search field and the
    * two data observers; success returns from the innermost branch, and only a failed lookup falls
    * through to the exception.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
      // missingId is advanced before each lookup so that a null result leaves it naming that view;
      // for example, if rv_apps_unlock is absent, the message carries rv_apps_unlock's resource
      // name.
      int missingId = R.id.ivClearSearch;
      ImageView ivClearSearch = (ImageView) ViewFinder.findChildViewById(R.id.ivClearSearch, root);
      if (ivClearSearch != null) {
         missingId = R.id.ivEdit;
         EditText ivEdit = (EditText) ViewFinder.findChildViewById(R.id.ivEdit, root);
         if (ivEdit != null) {
            missingId = R.id.materialToolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.materialToolbar, root);
            if (materialToolbar != null) {
               missingId = R.id.rv_apps_lock;
               RecyclerView rvAppsLock = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_apps_lock, root);
               if (rvAppsLock != null) {
                  missingId = R.id.rv_apps_unlock;
                  RecyclerView rvAppsUnlock = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_apps_unlock, root);
                  if (rvAppsUnlock != null) {
                     missingId = R.id.title_app_lock;
                     TextView titleAppLock = (TextView) ViewFinder.findChildViewById(R.id.title_app_lock, root);
                     if (titleAppLock != null) {
                        missingId = R.id.title_view_unlock;
                        TextView titleViewUnlock = (TextView) ViewFinder.findChildViewById(R.id.title_view_unlock, root);
                        if (titleViewUnlock != null) {
                           missingId = R.id.view_apps_lock;
                           CardView viewAppsLock = (CardView) ViewFinder.findChildViewById(R.id.view_apps_lock, root);
                           if (viewAppsLock != null) {
                              missingId = R.id.view_apps_unlock;
                              CardView viewAppsUnlock = (CardView) ViewFinder.findChildViewById(R.id.view_apps_unlock, root);
                              if (viewAppsUnlock != null) {
                                 LinearLayout layout = (LinearLayout) root;
                                 binding = new ActivitySearchBinding(layout, ivClearSearch, ivEdit, materialToolbar,
                                       rvAppsLock, rvAppsUnlock, titleAppLock, titleViewUnlock, viewAppsLock, viewAppsUnlock);
                                 setContentView(layout);
                                 hideNavigationBar();
                                 binding.materialToolbar.setNavigationOnClickListener(v -> showInterstitial());
                                 viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
                                 appLockAdapter = new AppAdapter(this);
                                 unlockAdapter = new AppAdapter(this);
                                 // Both lists draw their rows in the adapter's search mode.
                                 unlockAdapter.mode = unlockAdapter.searchMode;
                                 unlockAdapter.onItemClickListener = itemListener;
                                 appLockAdapter.mode = appLockAdapter.searchMode;
                                 appLockAdapter.onItemClickListener = itemListener;
                                 appLockAdapter.callback = new LockedAppsCallback(this);
                                 unlockAdapter.callback = new UnlockedAppsCallback(this);
                                 binding.rvAppsLock.setAdapter(appLockAdapter);
                                 binding.rvAppsUnlock.setAdapter(unlockAdapter);
                                 
                                 binding.ivEdit.addTextChangedListener(new SearchTextWatcher(this));
                                 // Clearing sets empty text, which the text watcher receives like
                                 // any other edit.
                                 binding.ivClearSearch.setOnClickListener(v -> binding.ivEdit.setText(""));
                                 AppRepository repository = viewModel.repository;
                                 // The LiveData is created once and kept on the repository held by
                                 // the view model, so a recreated activity reuses the same query
                                 // instead of starting another.
                                 if (repository.allApps == null) {
                                    repository.allApps = repository.appDao.loadAll();
                                 }
                                 // Observing with this activity as owner ties updates to its
                                 // lifecycle. An empty result hides the whole unlocked section:
                                 // title, card and list together.
                                 repository.allApps.observe(this, apps -> {
                                       unlockAdapter.setItems(apps);
                                       boolean visible = !apps.isEmpty();
                                       binding.titleViewUnlock.setVisibility(visible ? View.VISIBLE : View.GONE);
                                       binding.viewAppsUnlock.setVisibility(visible ? View.VISIBLE : View.GONE);
                                       binding.rvAppsUnlock.setVisibility(visible ? View.VISIBLE : View.GONE);
                                    }
                                 );
                                 if (repository.filteredApps == null) {
                                    // loadFiltered(true) is the query behind the locked list,
                                    // created lazily like allApps.
                                    repository.filteredApps = repository.appDao.loadFiltered(true);
                                 }
                                 // Each emission refills the locked list and reapplies the search text.
                                 repository.filteredApps.observe(this, new ActivityCallbackRouter(this, 3));
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when one of the nested lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
}
