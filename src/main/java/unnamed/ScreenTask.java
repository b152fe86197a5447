/*
 * Holds a target object and a mode, and when run, dispatches on mode to one screen action. The
 * actions are ending the intro screen's ad wait, opening the permission guide, binding the front
 * camera for capture, refreshing in-app prices, or collecting launchable apps and saving the
 * merged list for the lock screen. Each branch casts target to its own type, so whoever posts the
 * task must pair them. Only the app-list save can hand work to another thread. Everything else
 * runs on the thread that runs this task.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.IntroActivity.IntroAdListener;
import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.activity.lock.GuidelinePermissionActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.activity.settings.InAppActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import java.util.ArrayList;
import java.util.Map;

// Runs one of several posted actions on the target, chosen by mode.
public final class ScreenTask implements Runnable {
    /**
     * Picks the branch in run(). The target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ScreenTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 14 to 18 have their own branches. Every other value, including 0, falls to default
        // and needs an AppLockFragment.
        switch (this.mode) {
            case 14:
                IntroAdListener introAdListener = (IntroAdListener) this.target;
                IntroActivity introActivity = introAdListener.outer;
                introActivity.adLoadPending = true;
                // The image shows, the progress bar hides and paging is unlocked.
                introActivity.setViewVisibility(View.VISIBLE, introActivity.binding.btnNext);
                introActivity.setViewVisibility(View.GONE, introActivity.binding.progressBar);
                // Swipe lock is lifted through the listener's outer activity, the same object as
                // introActivity.
                introAdListener.outer.binding.viewPager.setSwipeLocked(false);
                return;
            case 15:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                // Hint code 1 is used from the permission screen. The storage fragment's branch
                // passes 2 for the same guide.
                GuidelinePermissionActivity.launchWithPermissionHint(1, permissionActivity);
                return;
            case 16:
                LockActivity lockActivity = (LockActivity) this.target;
                // The receiver cameraFuture.get() is evaluated first and can block until the
                // provider future completes. A new ImageCapture is then built and stored on
                // lockActivity before binding. It is therefore replaced even if bindToLifecycle
                // throws, but not if get() throws.
                try {
                    ((androidx.camera.lifecycle.ProcessCameraProvider) lockActivity.cameraFuture.get()).bindToLifecycle(lockActivity, CameraSelector.DEFAULT_FRONT_CAMERA, lockActivity.imageCapture = new ImageCapture.Builder().build());
                    return;
                } catch (Throwable error) {
                    // Camera failures end here as a printed stack trace, and run() still returns
                    // normally.
                    error.printStackTrace();
                    return;
                }
            case 17:
                InAppActivity inAppActivity = (InAppActivity) this.target;
                try {
                    // Any failure while updating prices is dropped.
                    inAppActivity.updatePrices();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 18:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) this.target;
                GuidelinePermissionActivity.launchWithPermissionHint(2, storagePermissionFragment.activity);
                return;
            default:
                // The cast happens before the try, so a wrong target type throws out of run()
                // rather than reaching the fallback post.
                AppLockFragment fragment = (AppLockFragment) this.target;
                try {
                    // Collect launchable apps, skipping this app's own package and duplicates
                    ArrayList<AppItem> apps = new ArrayList<>();
                    // An app can expose several launcher activities, so packages are tracked to
                    // add each one once.
                    ArrayList seenPackages = new ArrayList<>();
                    PackageManager packageManager = fragment.context.getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // seenPackages.contains is a linear scan, so this check grows with the square
                    // of the number of launcher entries.
                    for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                        String packageName = info.activityInfo.packageName;
                        // Skips the hard-coded package and any package already collected.
                        if (!HashUtils.areEqual("com.lockapps.fingerprint.hidevideo.hidephoto.applocker", packageName)
                                && !seenPackages.contains(packageName)) {
                            seenPackages.add(packageName);
                            AppItem item = new AppItem();
                            item.packageName = packageName;
                            // Kept if the package can't be resolved.
                            String label = "UnKnown app";
                            try {
                                PackageManager labelManager = fragment.context.getPackageManager();
                                // getApplicationInfo throws when the package is not found, for
                                // example if it was uninstalled since the query. The catch then
                                // keeps the fallback label.
                                label = labelManager.getApplicationLabel(labelManager.getApplicationInfo(packageName,
                                        0)).toString();
                            } catch (Throwable ignored) {
                            }
                            item.label = label;
                            // Stays null if the icon lookup throws.
                            Drawable icon = null;
                            try {
                                // A throw here leaves icon null, but the item is still added.
                                icon = fragment.context.getPackageManager().getApplicationIcon(packageName);
                            } catch (Throwable ignored) {
                            }
                            item.icon = icon;
                            apps.add(item);
                        }
                    }
                    // Appends only apps whose package is not already a key among the existing
                    // items. Existing entries and their order are kept.
                    Map map = AppLockFragment.toAppMap(fragment.items);
                    for (AppItem appItem : apps) {
                        if (!map.containsKey(appItem.packageName)) {
                            fragment.items.add(appItem);
                        }
                    }
                    // The whole merged list, old entries included, goes to insertAll, not just the
                    // newly added apps. An empty list writes nothing.
                    if (AdCommonUtils.isListNotEmpty(fragment.items)) {
                        AppRepository repository = fragment.viewModel.repository;
                        ArrayList items = fragment.items;
                        // When supported, the insert runs on the database executor and this
                        // returns. Otherwise it runs on this thread and its failures are ignored.
                        if (DeviceCapabilities.isMainThread()) {
                            // RepositoryTask kind 2 takes its default branch, insertAll, on the
                            // database executor, using the same list object the fragment holds.
                            AppDatabase.executor.execute(new RepositoryTask(repository, items, 2));
                            return;
                        }
                        try {
                            // Insert failures on this path are caught here, so they never trigger
                            // the fallback post below.
                            repository.appDao.insertAll(items);
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable error) {
                    // Any other failure while collecting or merging posts a BackgroundTask with
                    // mode 15 instead of propagating.
                    fragment.postToUi(new BackgroundTask(fragment, 15));
                }
                return;
        }
    }
}
