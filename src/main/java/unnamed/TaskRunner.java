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

/**
 * Runs one fixed action chosen by type against target. Each case casts target to its own type, so
 * a type paired with the wrong kind of target throws ClassCastException when run.
 */
public final class TaskRunner implements Runnable {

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
            case 4: { AppOpenAdActivity act = (AppOpenAdActivity) target; AppOpenAdActivity.appOpenAd.loadAd(act, act.adLoadListener); } return;
            case 5: { androidx.appcompat.app.AdSdkActivity act = (androidx.appcompat.app.AdSdkActivity) target; if (ActivityStateUtils.isActivityAlive(act)) { try { Context c = act.getApplicationContext(); if (c != null) AdApplication.initAdSdks(c); } catch (Throwable th) { th.printStackTrace(); } } } return;
            // getAndSet(true) lets AdApplication.initAdSdks run at most once for this activity, even
            // if this task runs again. The loader is stored in adDisplayManager before it starts.
            case 6: { SplashAdActivity act = (SplashAdActivity) target; if (!act.adShown.getAndSet(true)) AdApplication.initAdSdks(act); SplashAdLoader p = new SplashAdLoader(act); act.adDisplayManager = p; p.load(act, null); } return;
            // Rows with a size of 1 or less or an empty path are skipped. Each kept row goes into
            // the "_all_" folder and into a folder keyed by a hash of its parent directory. A
            // cursor failure ends the scan instead of propagating. The final publish and
            // completion post happen even when nothing was found.
            case 7: { MediaLoader.QueryTask task = (VideoLoader.QueryTask) target; ArrayList l = new ArrayList(); boolean n; try { n = task.cursor.moveToFirst(); } catch (Throwable th) { n = false; } while (n) { try { int fId = task.getColumnIndex("_id"); int id = 0; if (fId > -1) id = task.cursor.getInt(fId); String path = task.getString("_data"); int fSize = task.getColumnIndex("_size"); long size = 0; if (fSize > -1) size = task.cursor.getInt(fSize); task.getLong("date_added"); long duration = task.getLong("duration"); if (size > 1 && !TextUtils.isEmpty(path)) { File f = new File(path); String parent = f.getParent(); if (TextUtils.isEmpty(parent)) continue; String id2 = HashUtils.hashOf(parent); String name = new File(parent).getName(); l.add(new MediaItem(id, duration, size, path)); task.addToFolder("_all_", task.allFolderName, id, path, size, duration); task.addToFolder(id2, name, id, path, size, duration); } } catch (Throwable th) { break; } n = false; try { n = task.cursor.moveToNext(); } catch (Throwable th) { } } if (l.size() >= 100) { task.publish(new ArrayList(l)); l.clear(); } task.publish(l); task.owner.handler.post(new MediaLoader.FinishTask(task)); } return;
            // Bucket id and name come from the row. Only when either is empty are they derived
            // from the parent directory. Results are published in batches of 100 inside the loop,
            // and the remainder is published afterwards.
            case 8: { MediaLoader.QueryTask task = (ImageLoader.QueryTask) target; ArrayList l = new ArrayList(); boolean n; try { n = task.cursor.moveToFirst(); } catch (Throwable th) { n = false; } while (n) { String id = ""; String name = ""; long size = 0; long id_val = 0; try { String idCol = task.getString("bucket_id"); String bName = task.getString("bucket_display_name"); id_val = task.getLong("_id"); String path = task.getString("_data"); size = task.getLong("_size"); task.getLong("date_added"); if (size > 1 && !TextUtils.isEmpty(path)) { id = idCol; name = bName; if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) { File f = new File(path); String parent = f.getParent(); if (TextUtils.isEmpty(parent)) continue; id = HashUtils.hashOf(parent); name = new File(parent).getName(); } l.add(new MediaItem(id_val, 0, size, path)); task.addToFolder("_all_", task.allFolderName, id_val, path, size, 0); task.addToFolder(id, name, id_val, path, size, 0); } } catch (Throwable th) { break; } n = false; try { n = task.cursor.moveToNext(); } catch (Throwable th) { } if (l.size() >= 100) { task.publish(new ArrayList(l)); l.clear(); } } task.publish(l); task.owner.handler.post(new MediaLoader.FinishTask(task)); } return;
            case 15: ((ExecutorService) target).shutdown(); return;
            case 16: ((HandlerThread) target).quitSafely(); return;
            case 18: ((Surface) target).release(); return;
        }
    }
}
