/*
 * Runs one of several jobs, picked by taskType, on whatever thread calls run, with payload cast to
 * the type that job expects. Case 16 queries the media store for audio rows, newest first. It
 * builds a MileZa entry for each row whose file passes FileValidator, fills in a missing duration
 * by preparing a MediaPlayer, and posts the list to the view model's results. Cases 13 and 14 open
 * the guideline permission screen with hint values 2 and 1, and case 15 refreshes a fragment's
 * empty state. Any unlisted type syncs the report repository, passing the work to the database
 * executor when called on the main thread.
 */
package unnamed;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.provider.MediaStore;

import com.mileza.applocker.activity.PermissionActivity;
import com.mileza.applocker.activity.lock.GuidelinePermissionActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;
import com.mileza.applocker.viewmodel.ReportViewModel;

import java.io.File;
import java.util.ArrayList;

public final class BackgroundTask implements Runnable {

    /**
     * Chooses the branch in run; a payload of a different type than that branch casts to throws
     * ClassCastException.
     */
    public final int taskType;
    public final Object payload;

    public BackgroundTask(final Object payload, final int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 16: {
                final MileZaViewModel viewModel = (MileZaViewModel) this.payload;
                final ArrayList<MileZa> list = new ArrayList<>();
                Cursor cursor;
                try {
                    cursor = viewModel.appContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[0], "_data != 0", null, "date_added DESC");
                } catch (Throwable t) {
                    // If the query itself throws, the task ends without posting anything, so
                    // observers keep their previous value.
                    return;
                }
                boolean hasRow;
                try {
                    // A null cursor or a failing move leaves hasRow false, and an empty list is
                    // still posted below.
                    hasRow = cursor != null && cursor.moveToFirst();
                } catch (Throwable t) {
                    hasRow = false;
                }
                while (hasRow) {
                    try {
                        final int idIndex = CursorColumns.indexOf(cursor, "_id");
                        if (!cursor.isNull(idIndex)) {
                            cursor.getLong(idIndex);
                        }
                        final String path = CursorColumns.stringAt(cursor, "_data");
                        // Rows with a null or empty path are skipped without adding an entry.
                        if (path != null && path.length() > 0) {
                            final File file = new File(path);
                            if (FileValidator.isValid(file)) {
                                final int durationIndex = CursorColumns.indexOf(cursor, "duration");
                                int duration;
                                if (cursor.isNull(durationIndex)) {
                                    duration = 0;
                                } else {
                                    duration = cursor.getInt(durationIndex);
                                }
                                final int sizeIndex = CursorColumns.indexOf(cursor, "_size");
                                // The larger of the stored size and the file's real length is
                                // kept; for example, a stored 0 and a 4096-byte file give 4096.
                                final long size = Math.max(cursor.isNull(sizeIndex) ? 0L : cursor.getLong(sizeIndex), file.length());
                                final String artist = CursorColumns.stringAt(cursor, "artist");
                                if (duration <= 0) {
                                    // Fall back to the player when the store has no duration
                                    final MediaPlayer mediaPlayer = new MediaPlayer();
                                    // If setting the source or preparing fails, the duration
                                    // becomes 0 and the entry is still added.
                                    try {
                                        mediaPlayer.setDataSource(path);
                                        mediaPlayer.prepare();
                                        duration = mediaPlayer.getDuration();
                                    } catch (Throwable t) {
                                        duration = 0;
                                    }
                                    // Release runs whether or not prepare succeeded, so each
                                    // player created here is released.
                                    try {
                                        mediaPlayer.release();
                                    } catch (Throwable t) {
                                    }
                                }
                                list.add(new MileZa(CursorColumns.stringAt(cursor, "_display_name"), artist, path, null, size, 0L, duration, 0));
                            }
                        }
                    } catch (Throwable t) {
                        // unreadable rows are skipped
                    }
                    // Moving to the next row sits outside the row's try, so a row that throws is
                    // skipped and the loop goes on.
                    try {
                        hasRow = cursor.moveToNext();
                    } catch (Throwable t) {
                        hasRow = false;
                    }
                }
                try {
                    // postValue hands the list to the main thread, so it can be called from this
                    // worker.
                    viewModel.results.postValue(list);
                } catch (Throwable t) {
                    return;
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                return;
            }
            case 15: {
                final AppLockFragment fragment = (AppLockFragment) this.payload;
                fragment.updateEmptyState(0);
                return;
            }
            case 14: {
                BaseFragment fragment = (StoragePermissionFragment) this.payload;
                GuidelinePermissionActivity.launchWithPermissionHint(1, fragment.activity);
                return;
            }
            case 13: {
                PermissionActivity permissionActivity = (PermissionActivity) this.payload;
                GuidelinePermissionActivity.launchWithPermissionHint(2, permissionActivity);
                return;
            }
            case 0:
                // Throwing null raises a NullPointerException, so type 0 ends run with that
                // exception.
                throw null;
            default: {
                AppRepository repository = ((ReportViewModel) this.payload).repository;
                // On the main thread the sync is queued as a ReportTask on the database executor;
                // on any other thread it runs here and its failures are ignored.
                if (ThreadUtils.isMainThread()) {
                    AppDatabase.executor.execute(new ReportTask(repository, 1));
                } else {
                    try {
                        repository.reportDao.sync();
                    } catch (Throwable t) {
                    }
                }
                return;
            }
        }
    }
}
