package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LockableViewPager;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.material.search.SearchView;
import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.IntroActivity.IntroAdListener;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.activity.lock.GuidelinePermissionActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.activity.settings.InAppActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

// Runs one of several posted actions on the target, chosen by mode.
public final class RunnableTask2 implements Runnable {
    /**
     * Picks the branch in run(). The target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public RunnableTask2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = true;
        switch (i) {
            case 0:
                TrackingLiveData liveData = (TrackingLiveData) this.target;
                NullChecks.checkNotNullParameter(liveData, "this$0");
                boolean isActive = liveData.activeCount > 0;
                // The invalid flag is set whether or not observers are active. A refresh is queued
                // only when the flag changes from false to true while active, so repeated posts
                // queue a single refresh.
                if (liveData.invalid.compareAndSet(false, true) && isActive) {
                    Executor executor;
                    // A transaction-bound query refreshes on the transaction executor and other
                    // queries use the query executor. An unset executor throws instead of running
                    // inline.
                    if (liveData.inTransaction) {
                        executor = liveData.database.internalTransactionExecutor;
                        if (executor == null) {
                            NullChecks.throwUninitializedProperty("internalTransactionExecutor");
                            throw null;
                        }
                    } else {
                        executor = liveData.database.internalQueryExecutor;
                        if (executor == null) {
                            NullChecks.throwUninitializedProperty("internalQueryExecutor");
                            throw null;
                        }
                    }
                    executor.execute(liveData.refreshRunnable);
                }
                return;
            case 1:
                InputStream stream = (InputStream) this.target;
                HashMap cache = ResourceLoader.cache;
                IoUtils.closeQuietly(stream);
                return;
            case 2:
                StartupTask startupTask = (StartupTask) this.target;
                startupTask.dispatcher.dispatch(new InitCompleteListener(startupTask, 15));
                return;
            case 3:
                PendingOperation operation = (PendingOperation) this.target;
                int entryIndex = ((PendingOperation.Entry) null).index;
                operation.process();
                return;
            case 4:
                ((DefaultDrmSession) this.target).d(null);
                return;
            case 5:
                ((TaskOwner) this.target).getClass();
                throw null;
            case 6:
                com.google.android.exoplayer2.source.l mediaPeriod = (com.google.android.exoplayer2.source.l) this.target;
                if (!mediaPeriod.L) {
                    com.google.android.exoplayer2.source.p.a callback = mediaPeriod.q;
                    callback.getClass();
                    callback.i(mediaPeriod);
                    return;
                }
                return;
            case 7:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int sourceConstant = DashMediaSource.N;
                dashMediaSource.A();
                return;
            case 8:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                playerViewModel.updatePending = true;
                playerViewModel.update();
                return;
            case 9:
                ((PlayerControlView) this.target).c();
                return;
            case 10:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                int controlConstant = StyledPlayerControlView.D0;
                styledPlayerControlView.o();
                return;
            case 11:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                // Nothing happens unless a surface exists. The player drops its callbacks only if
                // it still holds this same surface, so a different surface set later is left
                // alone.
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    PlayerListeners.SurfaceListener listener = sphericalGLSurfaceView.i;
                    if (listener != null) {
                        SurfacePlayer surfacePlayer = (SurfacePlayer) listener;
                        surfacePlayer.verifyApplicationThread();
                        if (surface == surfacePlayer.surface) {
                            surfacePlayer.verifyApplicationThread();
                            surfacePlayer.removeSurfaceCallbacks();
                            // Clears the player's surface and reports a 0x0 size before the
                            // texture and surface are released below.
                            surfacePlayer.setSurface(null, false);
                            surfacePlayer.onSurfaceSizeChanged(0, 0);
                        }
                    }
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                    Surface surface2 = sphericalGLSurfaceView.h;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    // Nulling both fields makes a second run find no surface and return early.
                    sphericalGLSurfaceView.g = null;
                    sphericalGLSurfaceView.h = null;
                    return;
                }
                return;
            case 12:
                SearchView searchView = (SearchView) this.target;
                // The focus accessibility event (type 8) is sent only if the field actually took
                // focus.
                if (searchView.j.requestFocus()) {
                    searchView.j.sendAccessibilityEvent(8);
                }
                EditText editText = searchView.j;
                // When w is set, the insets controller shows the keyboard. If none is found, this
                // falls back to InputMethodManager with flag 1 (SHOW_IMPLICIT).
                if (searchView.w) {
                    InsetsController insetsController = ViewInsets.getInsetsController(editText);
                    if (insetsController != null) {
                        insetsController.impl.showIme();
                        return;
                    }
                }
                Keyboards.getInputMethodManager(editText).showSoftInput(editText, 1);
                return;
            case 13:
                ToggleState toggleState = (ToggleState) this.target;
                boolean wasActive = toggleState.active;
                // active stays true only if it was already true and is not suppressed. This branch
                // never switches it on.
                if (!wasActive || toggleState.suppressed) {
                    z = false;
                }
                toggleState.active = z;
                return;
            case 14:
                IntroAdListener introAdListener = (IntroAdListener) this.target;
                IntroActivity introActivity = introAdListener.outer;
                introActivity.adLoadPending = true;
                // Visibility 0 is VISIBLE and 8 is GONE. The image shows, the progress bar hides
                // and paging is unlocked.
                introActivity.setViewVisibility(0, (ImageView) introActivity.binding.imageView);
                IntroActivity introActivity2 = introAdListener.outer;
                introActivity2.setViewVisibility(8, (ProgressBar) introActivity2.binding.progressBar);
                ((LockableViewPager) introAdListener.outer.binding.viewPager).setSwipeLocked(false);
                return;
            case 15:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                String[] permissions = PermissionActivity.STORAGE_PERMISSIONS;
                permissionActivity.getClass();
                GuidelinePermissionActivity.launchWithPermissionHint(1, permissionActivity);
                return;
            case 16:
                LockActivity lockActivity = (LockActivity) this.target;
                int lockMode = LockActivity.DEFAULT_MODE;
                lockActivity.getClass();
                try {
                    ((androidx.camera.lifecycle.b) lockActivity.cameraFuture.get()).a(lockActivity, CameraOptions.defaultSelector, lockActivity.cameraHelper = new CaptureUseCase.Builder().build());
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 17:
                InAppActivity inAppActivity = (InAppActivity) this.target;
                List<String> skus = InAppActivity.subscriptionSkus;
                inAppActivity.getClass();
                try {
                    // Any failure while updating prices is dropped.
                    inAppActivity.updatePrices();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 18:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) this.target;
                int sentinel = StoragePermissionFragment.SENTINEL;
                GuidelinePermissionActivity.launchWithPermissionHint(2, storagePermissionFragment.activity);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                int defaultIndex = PlayerHolder.DEFAULT_INDEX;
                playerHolder.getClass();
                try {
                    // Collect launchable apps, skipping this app's own package and duplicates
                    ArrayList apps = new ArrayList<>();
                    // An app can expose several launcher activities, so packages are tracked to
                    // add each one once.
                    ArrayList seenPackages = new ArrayList<>();
                    PackageManager packageManager = playerHolder.context.getPackageManager();
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                        String packageName = info.activityInfo.packageName;
                        // Skips the hard-coded package and any package already collected.
                        if (!TextChecks.areEqual("com.lockapps.fingerprint.hidevideo.hidephoto.applocker", packageName)
                                && !seenPackages.contains(packageName)) {
                            seenPackages.add(packageName);
                            AppItem item = new AppItem();
                            item.packageName = packageName;
                            Context labelContext = playerHolder.context;
                            List<String> defaultPackages = AppLists.defaultPackages;
                            // Kept if the package can't be resolved, or if the label is not a
                            // plain String and the cast throws.
                            String label = "UnKnown app";
                            try {
                                PackageManager labelManager = labelContext.getPackageManager();
                                label = (String) labelManager.getApplicationLabel(labelManager.getApplicationInfo(packageName,
                                        0));
                            } catch (Throwable ignored) {
                            }
                            item.label = label;
                            Context iconContext = playerHolder.context;
                            // Stays null if the icon lookup throws.
                            Drawable icon = null;
                            try {
                                icon = iconContext.getPackageManager().getApplicationIcon(packageName);
                            } catch (Throwable ignored) {
                            }
                            item.icon = icon;
                            apps.add(item);
                        }
                    }
                    // Appends only apps whose package is not already a key among the existing
                    // items. Existing entries and their order are kept.
                    Map map = PlayerHolder.toAppMap(playerHolder.items);
                    for (AppItem appItem : (ArrayList<AppItem>) apps) {
                        if (!map.containsKey(appItem.packageName)) {
                            playerHolder.items.add(appItem);
                        }
                    }
                    if (AdCommonUtils.isListNotEmpty(playerHolder.items)) {
                        ReportRepository reportRepository = playerHolder.viewModel.repository;
                        ArrayList items = playerHolder.items;
                        reportRepository.getClass();
                        // When supported, the insert runs on the database executor and this
                        // returns. Otherwise it runs on this thread and its failures are ignored.
                        if (DeviceCapabilities.isSupported()) {
                            AppDatabase.executor.execute(new RepositoryTask(reportRepository, items, 2));
                            return;
                        }
                        try {
                            reportRepository.dao.insertAll(items);
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable error) {
                    // Any other failure while collecting or merging posts a BackgroundTask with
                    // mode 15 instead of propagating.
                    playerHolder.post(new BackgroundTask(playerHolder, 15));
                }
                return;
        }
    }
}
