/*
 * Bundles many unrelated deferred actions behind one Runnable. id picks a branch, and that branch
 * casts target and argument to the types it expects, so a mismatched pair throws
 * ClassCastException when run. Branches update screens (animating a rating star, listing intruder
 * photos), import selected media or devices, or write records through DAOs. The database branches
 * catch every Throwable and return, so storage failures end silently. Case 22 finishes by posting
 * a UiSwitchRunnable with id 16 to the main thread.
 */
package unnamed;

import android.view.View;

import com.android.smartratingdialog.SmartAppRatingDialog;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SwitchRunnable implements Runnable {

    /**
     * Fixed at construction; selects the branch run executes.
     */
    public final int id;
    public final Object target;
    /**
     * Payload handed to the selected branch; case 27 does not read it.
     */
    public final Object argument;

    public SwitchRunnable(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Ids without a case of their own fall through to the default branch.
        switch (this.id) {
            case 6: {
                SmartAppRatingDialog.RatingAnimatorListener animatorListener = (SmartAppRatingDialog.RatingAnimatorListener) this.target;
                View view = (View) this.argument;
                animatorListener.dialog.shrinkStar(view);
                return;
            }
            case 19: {
                ((ExecutorMapRegistry.FailureKey) this.target).getClass();
                throw null;
            }
            case 21: {
                IntruderDetectiveActivity intruderDetectiveActivity = (IntruderDetectiveActivity) this.target;
                List photos = (List) this.argument;
                // The list is shown only when AdCommonUtils.isListNotEmpty accepts photos, and
                // this is checked before the reversal below.
                intruderDetectiveActivity.binding.rvList.setVisibility(AdCommonUtils.isListNotEmpty(photos) ? View.VISIBLE : View.GONE);
                // Reverses the passed list in place, so the caller's list changes too and the
                // adapter receives newest-last order flipped.
                Collections.reverse(photos);
                // Selection mode is switched off before the items are replaced, and refresh then
                // redraws the adapter.
                intruderDetectiveActivity.adapter.setSelectionMode(false);
                intruderDetectiveActivity.adapter.setItems(photos, false);
                intruderDetectiveActivity.adapter.refresh();
                return;
            }
            case 22: {
                MediaActivity mediaActivity = (MediaActivity) this.target;
                ArrayList paths = (ArrayList) this.argument;
                Iterator it = paths.iterator();
                while (it.hasNext()) {
                    String path = (String) it.next();
                    // The stored name is the last path segment: /sdcard/DCIM/a.jpg gives a.jpg.
                    mediaActivity.viewModel.insertVault(mediaActivity.mediaType, path, new java.io.File(path).getName());
                }
                // Posted after the loop, so the main-thread step runs only once every path has
                // been passed to insertVault, and it receives the same list.
                mediaActivity.runOnMainThread(new UiSwitchRunnable(16, mediaActivity, paths));
                return;
            }
            case 23: {
                MediaSelectActivity mediaSelectActivity = (MediaSelectActivity) this.target;
                ArrayList items = (ArrayList) this.argument;
                mediaSelectActivity.applySelection(mediaSelectActivity.mediaType);
                // Selection is applied for the activity's media type before importing; case 24
                // takes the same steps through the listener's outer activity.
                MediaImporter.importItems(mediaSelectActivity, items);
                return;
            }
            case 24: {
                MediaPickerHelper.ResultListener resultListener = (MediaPickerHelper.ResultListener) this.target;
                ArrayList items = (ArrayList) this.argument;
                MediaSelectActivity mediaSelectActivity = resultListener.outer.activity;
                mediaSelectActivity.applySelection(mediaSelectActivity.mediaType);
                MediaImporter.importItems(resultListener.outer.activity, items);
                return;
            }
            case 25: {
                SelectAudioDeviceActivity selectAudioDeviceActivity = (SelectAudioDeviceActivity) this.target;
                ArrayList items = (ArrayList) this.argument;
                // Cases 25 and 26 apply selection index 0 and start the import before finish
                // closes the activity.
                selectAudioDeviceActivity.applyDeviceSelection(0);
                MediaImporter.importItems(selectAudioDeviceActivity, items);
                selectAudioDeviceActivity.finish();
                return;
            }
            case 26: {
                DeviceListCallback deviceListCallback = (DeviceListCallback) this.target;
                ArrayList items = (ArrayList) this.argument;
                deviceListCallback.activity.applyDeviceSelection(0);
                MediaImporter.importItems(deviceListCallback.activity, items);
                deviceListCallback.activity.finish();
                return;
            }
            case 27: {
                AppDatabase appDatabase = (AppDatabase) this.target;
                try {
                    // Any Throwable from loading or verifying the media list is swallowed, and the
                    // branch returns either way.
                    FileHelper.verify(appDatabase.getMediaDao().getAll());
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            case 28: {
                AppRepository repository = (AppRepository) this.target;
                MileZa mileZa = (MileZa) this.argument;
                try {
                    repository.mileZaDao.insert(mileZa);
                    String targetPath = repository.targetPath;
                    String sourcePath = repository.sourcePath;
                    // The backup runs only after the insert returns; if the insert throws, the
                    // catch skips the backup.
                    FileHelper.backup(targetPath, sourcePath);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            // Reached by every id without a case above.
            default: {
                AppRepository repository = (AppRepository) this.target;
                IntruderRecord intruderRecord = (IntruderRecord) this.argument;
                try {
                    // Requires an AppRepository target and an IntruderRecord argument; insert
                    // failures are swallowed like the other database branches.
                    repository.reportDao.insert(intruderRecord);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
        }
    }
}
