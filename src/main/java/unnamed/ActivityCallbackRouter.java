/*
 * Routes several kinds of callback, such as rating dialog, confirm dialog, LiveData observer and
 * foreground-app switch, to one target object, casting that target to the type each branch
 * expects. Foreground-app switches go to an AppLockService, which starts LockActivity for locked
 * packages. Confirm clicks delete an intruder report or a vault image. Observer updates refill the
 * lists of the search, media, media-select and theme screens. The lock path shares the service's
 * lockedPackage and isLocking fields, which stop one switch from launching the lock screen twice.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.smartratingdialog.SmartAppRatingDialog;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.DetailIntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.activity.lock.SearchActivity;
import com.mileza.applocker.activity.media.DetailImageActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.service.AppLockService;
import com.mileza.applocker.service.ForegroundAppPoller;
import com.mileza.applocker.viewmodel.MileZaViewModel;
import com.mileza.applocker.viewmodel.ReportViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ActivityCallbackRouter implements RatingDialogCallback, ConfirmDialog.Listener, Observer, ForegroundAppPoller.AppSwitchListener {

    /**
     * Cast to a different class in each branch, so the kind passed in must match the object, or
     * the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * In onConfirm, 2 selects the intruder-detail branch and every other value the image-detail
     * branch. In onChanged, 3, 5 and 6 select search, media-select and theme, and any other value
     * the media-type fragment; the other callbacks ignore it.
     */
    public final int kind;

    public ActivityCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a MainActivity; dismissing the rating dialog leads straight to the exit
     * dialog.
     */
    @Override
    public void onRatingDialogDismissed(SmartAppRatingDialog dialog) {
        ((MainActivity) this.target).showExitDialog();
    }

    /**
     * Returns at once when KEY_ENABLE_APP is off. Only a package with a launch intent can be
     * locked. A switch to a package without one resets lockedPackage and isLocking, so the next
     * locked app is caught again.
     */
    public void lockPackageIfNeeded(String packageName) {
        AppLockService appLockService = (AppLockService) this.target;
        if (!LockSettings.getInstance(appLockService).getBoolean("KEY_ENABLE_APP")) {
            return;
        }
        boolean launchable = false;
        // Any failure while looking up the launch intent counts as not launchable.
        try {
            if (appLockService.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                launchable = true;
            }
        } catch (Throwable ignored) {
        }
        if (launchable) {
            // Skips the package already being locked and any switch while a lock screen launch is
            // in progress.
            if (!HashUtils.areEqual(appLockService.lockedPackage, packageName) && !appLockService.isLocking) {
                boolean isLocked = false;
                // Reads lockedApps while holding its monitor, so code that changes it under the
                // same lock cannot do so mid-lookup.
                synchronized (appLockService.lockedApps) {
                    try {
                        isLocked = appLockService.lockedApps.contains(packageName);
                    } catch (Throwable ignored) {
                    }
                }
                if (isLocked) {
                    // This one hard-coded package is never locked, and its switch leaves the flags
                    // as they are.
                    if ("com.lockapps.fingerprint.hidevideo.hidephoto.applocker".equals(packageName)) {
                        return;
                    }
                    try {
                        // Both flags are set before startActivity, so switches that arrive during
                        // the launch hit the guard above instead of starting a second lock screen.
                        appLockService.lockedPackage = packageName;
                        appLockService.isLocking = true;
                        // The second flag set additionally clears the existing task
                        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
                        // keepExistingTask is a static switch on the service that decides whether
                        // the lock screen's task is cleared.
                        if (!AppLockService.keepExistingTask) {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                        }
                        Intent intent = new Intent(appLockService, LockActivity.class);
                        // KEY_PKG tells LockActivity which package it is guarding.
                        intent.putExtra("KEY_PKG", packageName);
                        intent.addFlags(flags);
                        appLockService.startActivity(intent);
                        return;
                    } catch (Throwable ignored) {
                        // A failed launch clears both flags, or the guard would block every later
                        // lock.
                        appLockService.isLocking = false;
                        appLockService.lockedPackage = null;
                        return;
                    }
                }
                return;
            }
            return;
        }
        // The same hard-coded package also keeps the flags unchanged when it has no launch intent.
        if ("com.lockapps.fingerprint.hidevideo.hidephoto.applocker".equals(packageName)) {
            return;
        }
        appLockService.lockedPackage = null;
        appLockService.isLocking = false;
    }

    /**
     * Required by the dialog listener interface; nothing needs releasing here.
     */
    @Override
    public void release() {
    }

    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 2:
                DetailIntruderDetectiveActivity detailIntruderDetectiveActivity = (DetailIntruderDetectiveActivity) this.target;
                IntruderRecord report = detailIntruderDetectiveActivity.intruderRecord;
                // With no loaded record the screen still closes, but nothing is deleted.
                if (report != null) {
                    ReportViewModel reportViewModel = detailIntruderDetectiveActivity.viewModel;
                    // The delete runs as a ReportTask on ReportViewModel's static executor, not on
                    // the calling thread.
                    ReportViewModel.executor.execute(new ReportTask(reportViewModel, report, 1));
                }
                detailIntruderDetectiveActivity.finish();
                return;
            default:
                DetailImageActivity detailImageActivity = (DetailImageActivity) this.target;
                // Above API 29 deletion waits for the all-files access check, whose callback does
                // the delete; older versions check the classic storage permissions instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    detailImageActivity.checkAllFilesAccess(new DeleteImageCallback(detailImageActivity));
                } else {
                    String[] permissions = StoragePermissions.PERMISSIONS;
                    if (PermissionUtils.hasPermissions(detailImageActivity, permissions)) {
                        // Deletes before finish, so the vault entry is gone when the screen
                        // closes.
                        detailImageActivity.viewModel.deleteVault(detailImageActivity.media);
                        detailImageActivity.finish();
                    } else {
                        // Without permission nothing is deleted yet; request code 2000 marks this
                        // request in the permission result.
                        detailImageActivity.requestPermissionsCompat(2000, permissions);
                    }
                }
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 3:
                SearchActivity searchActivity = (SearchActivity) this.target;
                List apps = (List) value;
                // The new app list goes to the adapter through a SearchListTask run on the main
                // thread, and the filter then applies the text typed in the search field.
                searchActivity.runOnMainThread(new SearchListTask(searchActivity, apps, true, searchActivity.appLockAdapter));
                searchActivity.appLockAdapter.filter(searchActivity.binding.ivEdit.getText().toString());
                return;
            default:
                // Fallback branch for any kind other than 3, 5 or 6; the target must be a
                // MediaTypeFragment.
                MediaTypeFragment fragment = (MediaTypeFragment) this.target;
                List vaultItems = (List) value;
                // Reverses the delivered list in place, so the LiveData's own list object changes
                // order too.
                Collections.reverse(vaultItems);
                ArrayList openedItems = new ArrayList();
                try {
                    Iterator vaultIterator = vaultItems.iterator();
                    while (vaultIterator.hasNext()) {
                        MileZa mileZa = (MileZa) vaultIterator.next();
                        // Only items with timeOpen above zero are shown: for timeOpen values 0, 7
                        // and 0, one item remains.
                        if (mileZa.timeOpen > 0) {
                            openedItems.add(mileZa);
                        }
                    }
                    // If sorting throws, the items gathered so far are shown in their unsorted
                    // order.
                    Collections.sort(openedItems, new MediaComparator(9));
                } catch (Throwable ignored) {
                }
                fragment.adapter.setLoading(false);
                fragment.adapter.setItems(openedItems, false);
                fragment.adapter.refresh();
                // The empty animation shows exactly when no item has been opened.
                fragment.binding.emptyAnimation.setVisibility(openedItems.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 5:
                MediaSelectActivity mediaSelectActivity = (MediaSelectActivity) this.target;
                List<MileZa> loadedMedia = (List) value;
                mediaSelectActivity.adapter.setLoading(false);
                // mediaList and loadedMedia are the same object, so the reverse below also
                // reorders mediaList.
                mediaSelectActivity.mediaList = loadedMedia;
                Collections.reverse(loadedMedia);
                List currentList = mediaSelectActivity.mediaList;
                // Re-marks earlier selections in the fresh list. indexOf matches through
                // MileZa.equals.
                if (mediaSelectActivity.selectedItems.size() > 0) {
                    Iterator<MileZa> selectedIterator = mediaSelectActivity.selectedItems.iterator();
                    while (selectedIterator.hasNext()) {
                        MileZa selected = selectedIterator.next();
                        int indexOf = currentList.indexOf(selected);
                        if (indexOf >= 0) {
                            ((MileZa) currentList.get(indexOf)).isChecked = true;
                        }
                    }
                }
                // With a media type set and a non-default folder, only media whose newPath parent
                // equals path remain: for path /a/b, /a/b/x.jpg stays and /a/b/c/y.jpg goes.
                if (mediaSelectActivity.mediaType != -1 && !mediaSelectActivity.path.equals(MediaFolders.getDefaultPath(mediaSelectActivity.mediaType))) {
                    String folderPath = mediaSelectActivity.path;
                    List allMedia = mediaSelectActivity.mediaList;
                    ArrayList folderMedia = new ArrayList();
                    Iterator mediaIterator = allMedia.iterator();
                    while (mediaIterator.hasNext()) {
                        MileZa media = (MileZa) mediaIterator.next();
                        if (folderPath.equals(new File(media.newPath).getParent())) {
                            folderMedia.add(media);
                        }
                    }
                    mediaSelectActivity.mediaList = folderMedia;
                }
                MileZaViewModel sortingViewModel = mediaSelectActivity.viewModel;
                if (sortingViewModel.isSorted) {
                    // Mode 1 sorts by MediaSortComparator and mode 2 reverses that order; any
                    // other mode keeps the current order.
                    int sortMode = sortingViewModel.folderSortMode;
                    if (sortMode == 1) {
                        try {
                            Collections.sort(mediaSelectActivity.mediaList, new MediaSortComparator());
                        } catch (Throwable ignored) {
                        }
                        mediaSelectActivity.adapter.setItems(mediaSelectActivity.mediaList, false);
                    } else if (sortMode == 2) {
                        try {
                            Collections.sort(mediaSelectActivity.mediaList, new MediaSortComparator());
                            Collections.reverse(mediaSelectActivity.mediaList);
                        } catch (Throwable ignored) {
                        }
                        mediaSelectActivity.adapter.setItems(mediaSelectActivity.mediaList, false);
                    }
                }
                mediaSelectActivity.adapter.setItems(mediaSelectActivity.mediaList, false);
                mediaSelectActivity.adapter.refresh();
                // An empty list swaps the RecyclerView for the no-data view.
                if (mediaSelectActivity.mediaList.size() <= 0) {
                    mediaSelectActivity.binding.rvList.setVisibility(View.GONE);
                    mediaSelectActivity.binding.viewNoData.setVisibility(View.VISIBLE);
                    return;
                }
                mediaSelectActivity.binding.rvList.setVisibility(View.VISIBLE);
                mediaSelectActivity.binding.viewNoData.setVisibility(View.GONE);
                return;
            case 6:
                MyThemeActivity myThemeActivity = (MyThemeActivity) this.target;
                List themes = (List) value;
                myThemeActivity.adapter.setLoading(false);
                ArrayList customThemes = new ArrayList();
                // Keeps only themes whose isDefault flag is false.
                for (int index = 0; index < themes.size(); index++) {
                    if (!((Theme) themes.get(index)).isDefault) {
                        customThemes.add((Theme) themes.get(index));
                    }
                }
                if (customThemes.size() > 0) {
                    // Reversed before display, so the last theme in the delivered list comes
                    // first.
                    Collections.reverse(customThemes);
                    myThemeActivity.adapter.setItems(customThemes, false);
                    myThemeActivity.binding.themeList.setVisibility(View.VISIBLE);
                    myThemeActivity.binding.emptyView.setVisibility(View.GONE);
                } else {
                    myThemeActivity.binding.themeList.setVisibility(View.GONE);
                    myThemeActivity.binding.emptyView.setVisibility(View.VISIBLE);
                }
                myThemeActivity.adapter.refresh();
                return;
        }
    }
}
