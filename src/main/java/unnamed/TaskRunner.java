/*
 * Runnable whose work is chosen by an integer type code, casting target to the class that branch
 * needs. The branches cover UI refresh, ad loading and SDK setup, media-store scans, and shutdown
 * of executors, handler threads and surfaces. Codes not listed do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AdApplication;
import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.SplashAdActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TaskRunner implements Runnable {

    /**
     * Selects the switch branch; target must match the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: ((ComponentActivity) target).invalidateOptionsMenu(); return;
            case 1: ((AdManager) target).refresh(); return;
            // Loads the shared app-open ad for this activity, reporting to the activity's
            // listener.
            case 4: { AppOpenAdActivity act = (AppOpenAdActivity) target; AppOpenAdActivity.appOpenAd.loadAd(act, act.adLoadListener); } return;
            // SDK init runs only while the activity is alive and uses the application context.
            // Errors are printed and not rethrown.
            case 5: { androidx.appcompat.app.AdSdkActivity act = (androidx.appcompat.app.AdSdkActivity) target; if (ActivityStateUtils.isActivityAlive(act)) { try { Context appContext = act.getApplicationContext(); if (appContext != null) AdApplication.initAdSdks(appContext); } catch (Throwable error) { error.printStackTrace(); } } } return;
            // getAndSet(true) lets AdApplication.initAdSdks run at most once for this activity, even
            // if this task runs again. The loader is stored in adDisplayManager before it starts.
            case 6: { SplashAdActivity act = (SplashAdActivity) target; if (!act.adShown.getAndSet(true)) AdApplication.initAdSdks(act); SplashAdLoader loader = new SplashAdLoader(act); act.adDisplayManager = loader; loader.load(act, null); } return;
            // Scans the video cursor and skips rows of size 0 or 1 or with an empty path. Each
            // kept file goes into the all-folder bucket and into a folder keyed by a hash of its
            // parent directory, named after that directory. A throw while reading a row ends the
            // walk. Afterwards the batch is published and FinishTask is posted to the owner's
            // handler.
            case 7: { MediaLoader.QueryTask task = (VideoLoader.QueryTask) target; ArrayList batch = new ArrayList(); boolean hasRow; try { hasRow = task.cursor.moveToFirst(); } catch (Throwable ignored) { hasRow = false; } while (hasRow) { try { int idColumn = task.getColumnIndex("_id"); int id = 0; if (idColumn > -1) id = task.cursor.getInt(idColumn); String path = task.getString("_data"); int sizeColumn = task.getColumnIndex("_size"); long size = 0; if (sizeColumn > -1) size = task.cursor.getInt(sizeColumn); task.getLong("date_added"); long duration = task.getLong("duration"); if (size > 1 && !TextUtils.isEmpty(path)) { File file = new File(path); String parent = file.getParent(); if (TextUtils.isEmpty(parent)) continue; String folderId = HashUtils.hashOf(parent); String name = new File(parent).getName(); batch.add(new MediaItem(id, duration, size, path)); task.addToFolder("_all_", task.allFolderName, id, path, size, duration); task.addToFolder(folderId, name, id, path, size, duration); } } catch (Throwable ignored) { break; } hasRow = false; try { hasRow = task.cursor.moveToNext(); } catch (Throwable ignored) { } } if (batch.size() >= 100) { task.publish(new ArrayList(batch)); batch.clear(); } task.publish(batch); task.owner.handler.post(new MediaLoader.FinishTask(task)); } return;
            // Scans the image cursor with the same size and path filter, using duration 0. The
            // folder comes from bucket_id and bucket_display_name; when either is empty it falls
            // back to a hash of the parent directory and that directory's name. Items are
            // published every 100, then the rest, then FinishTask is posted.
            case 8: { MediaLoader.QueryTask task = (ImageLoader.QueryTask) target; ArrayList batch = new ArrayList(); boolean hasRow; try { hasRow = task.cursor.moveToFirst(); } catch (Throwable ignored) { hasRow = false; } while (hasRow) { String id = ""; String name = ""; long size = 0; long mediaId = 0; try { String bucketId = task.getString("bucket_id"); String bucketName = task.getString("bucket_display_name"); mediaId = task.getLong("_id"); String path = task.getString("_data"); size = task.getLong("_size"); task.getLong("date_added"); if (size > 1 && !TextUtils.isEmpty(path)) { id = bucketId; name = bucketName; if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) { File file = new File(path); String parent = file.getParent(); if (TextUtils.isEmpty(parent)) continue; id = HashUtils.hashOf(parent); name = new File(parent).getName(); } batch.add(new MediaItem(mediaId, 0, size, path)); task.addToFolder("_all_", task.allFolderName, mediaId, path, size, 0); task.addToFolder(id, name, mediaId, path, size, 0); } } catch (Throwable ignored) { break; } hasRow = false; try { hasRow = task.cursor.moveToNext(); } catch (Throwable ignored) { } if (batch.size() >= 100) { task.publish(new ArrayList(batch)); batch.clear(); } } task.publish(batch); task.owner.handler.post(new MediaLoader.FinishTask(task)); } return;
            // shutdown stops new submissions but lets queued tasks finish.
            case 15: ((ExecutorService) target).shutdown(); return;
            // quitSafely handles messages already due, then stops the looper.
            case 16: ((HandlerThread) target).quitSafely(); return;
            case 18: ((Surface) target).release(); return;
        }
    }
}
