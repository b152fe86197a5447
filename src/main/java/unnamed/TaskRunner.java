package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AdApplication;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.SplashAdActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.IMultiInstanceInvalidationService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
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
            case 2: ((AdManager.Listener) target).owner.refresh(); return;
            case 3: AppCompatDelegate.b((Context) target); return;
            case 4: { AppOpenAdActivity act = (AppOpenAdActivity) target; AppOpenAdActivity.p0.b(act, act.l0); } return;
            case 5: { androidx.appcompat.app.e act = (androidx.appcompat.app.e) target; int i = androidx.appcompat.app.e.M; act.getClass(); if (ActivityStateUtils.isActive(act)) { try { Context c = act.getApplicationContext(); if (c != null) AdApplication.a(c); } catch (Throwable th) { th.printStackTrace(); } } } return;
            // getAndSet(true) lets AdApplication.a run at most once for this activity, even if
            // this task runs again. The loader is stored in N before it starts.
            case 6: { SplashAdActivity act = (SplashAdActivity) target; int i = SplashAdActivity.i0; if (!act.h0.getAndSet(true)) AdApplication.a(act); SplashAdLoader p = new SplashAdLoader(act); act.N = p; p.start(act, null); } return;
            // Rows with a size of 1 or less or an empty path are skipped. Each kept row goes into
            // the "_all_" folder and into a folder keyed by a hash of its parent directory. A
            // cursor failure ends the scan instead of propagating. The final publish and
            // completion post happen even when nothing was found.
            case 7: { MediaLoader.QueryTask task = (VideoLoader.QueryTask) target; task.getClass(); ArrayList l = new ArrayList(); boolean n; try { n = task.cursor.moveToFirst(); } catch (Throwable th) { n = false; } while (n) { try { int fId = task.getColumnIndex("_id"); int id = 0; if (fId > -1) id = task.cursor.getInt(fId); String path = task.getString("_data"); int fSize = task.getColumnIndex("_size"); long size = 0; if (fSize > -1) size = task.cursor.getInt(fSize); task.getLong("date_added"); long duration = task.getLong("duration"); if (size > 1 && !TextUtils.isEmpty(path)) { File f = new File(path); String parent = f.getParent(); if (TextUtils.isEmpty(parent)) continue; String id2 = HashUtils.hashOf(parent); String name = new File(parent).getName(); l.add(new MediaItem(id, duration, size, path)); task.addToFolder("_all_", task.allFolderName, id, path, size, duration); task.addToFolder(id2, name, id, path, size, duration); } } catch (Throwable th) { break; } n = false; try { n = task.cursor.moveToNext(); } catch (Throwable th) { } } if (l.size() >= 100) { task.publish(new ArrayList(l)); l.clear(); } task.publish(l); task.owner.handler.post(new DispatchTask(task, 4)); } return;
            // Bucket id and name come from the row. Only when either is empty are they derived
            // from the parent directory. Results are published in batches of 100 inside the loop,
            // and the remainder is published afterwards.
            case 8: { MediaLoader.QueryTask task = (ImageLoader.QueryTask) target; task.getClass(); ArrayList l = new ArrayList(); boolean n; try { n = task.cursor.moveToFirst(); } catch (Throwable th) { n = false; } while (n) { String id = ""; String name = ""; long size = 0; long id_val = 0; try { String idCol = task.getString("bucket_id"); String bName = task.getString("bucket_display_name"); id_val = task.getLong("_id"); String path = task.getString("_data"); size = task.getLong("_size"); task.getLong("date_added"); if (size > 1 && !TextUtils.isEmpty(path)) { id = idCol; name = bName; if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) { File f = new File(path); String parent = f.getParent(); if (TextUtils.isEmpty(parent)) continue; id = HashUtils.hashOf(parent); name = new File(parent).getName(); } l.add(new MediaItem(id_val, 0, size, path)); task.addToFolder("_all_", task.allFolderName, id_val, path, size, 0); task.addToFolder(id, name, id_val, path, size, 0); } } catch (Throwable th) { break; } n = false; try { n = task.cursor.moveToNext(); } catch (Throwable th) { } if (l.size() >= 100) { task.publish(new ArrayList(l)); l.clear(); } } task.publish(l); task.owner.handler.post(new DispatchTask(task, 4)); } return;
            case 9: { StateDispatcher r = (StateDispatcher) target; r.dispatch(r.state.value); } return;
            case 10: ((PendingCall) target).invoke(); return;
            case 11: ((Coordinator.Step) target).complete(); return;
            // Each subscription is removed from its own source. The set p itself is not modified.
            case 12: { Set p = (LinkedHashSet) target; int i = EventHub.Config.instanceCount; for (Subscription managedSubscription : (Set<Subscription>) p) { managedSubscription.getSource().remove(managedSubscription); } } return;
            case 13: { UpdatableItem item = (UpdatableItem) target; item.apply(item); } return;
            case 14: ((ManagedSession) target).close(); return;
            case 15: ((ExecutorService) target).shutdown(); return;
            case 16: ((HandlerThread) target).quitSafely(); return;
            case 17: ((PendingRequest) target).future.cancel(true); return;
            case 18: ((Surface) target).release(); return;
            case 19: { ReleaseHandle p = (ReleaseHandle) target; p.getClass(); p.release(); } return;
            // Deactivates only when the owner is in state 2.
            case 20: { SessionController.StateCallback p = (SessionController.StateCallback) target; if (p.owner.state == 2) p.owner.setActive(false); } return;
            case 21: ((PendingOperation) target).execute(); return;
            // A null group means there is nothing to cancel.
            case 22: { OperationGroup p = ((OperationGroupHolder) target).group; if (p != null) { for (PendingOperation key : p.operations) key.cancel(); } } return;
            // The listener is cleared after release, so running this again does nothing.
            case 23: { androidx.camera.view.d p = (androidx.camera.view.d) target; androidx.camera.view.c.a listener = p.g; if (listener != null) { SurfaceListener surfaceListener = (SurfaceListener) listener; surfaceListener.release(); p.g = null; } } return;
            // A finishing activity is left alone. API 28+ uses plain recreate. Below that, the
            // reflective path needs the stop methods, a token and a thread. Lifecycle callbacks
            // are registered first and their unregistration is posted in finally. On 26/27 the
            // relaunch method is invoked directly. Any failure sets res to false and falls back to
            // a plain recreate.
            case 24: { Activity p = (Activity) target; int i = ActivityHelper.state; if (!p.isFinishing()) { boolean res = true; if (Build.VERSION.SDK_INT >= 28) { Class<?> threadClass = ActivityRecreateHelper.threadClass; p.recreate(); } else { Class<?> threadClass = ActivityRecreateHelper.threadClass; if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || ActivityRecreateHelper.relaunchMethod != null) { if (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.stopMethodLegacy != null) { try { Object token = ActivityRecreateHelper.tokenField.get(p); if (token != null) { Object thread = ActivityRecreateHelper.threadField.get(p); if (thread != null) { Application application = p.getApplication(); ActivityRecreateHelper.LifecycleCallbacks callbacks = new ActivityRecreateHelper.LifecycleCallbacks(p); application.registerActivityLifecycleCallbacks(callbacks); ActivityRecreateHelper.handler.post(new TokenCheck(callbacks, token)); boolean isOreo = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27; try { if (isOreo) { ActivityRecreateHelper.relaunchMethod.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE); } else { p.recreate(); } } finally { ActivityRecreateHelper.handler.post(new UnregisterTask(application, callbacks)); } } else res = false; } else res = false; } catch (Throwable th) { res = false; } } else res = false; } else res = false; } if (!res) p.recreate(); } } return;
            case 25: { ContentLoadingProgressBar p = (ContentLoadingProgressBar) target; int i = ContentLoadingProgressBar.c; p.getClass(); System.currentTimeMillis(); p.setVisibility(0); } return;
            case 26: ((androidx.emoji2.text.g.b) target).c(); return;
            case 27: { StringHelper.check(target); AdCommonUtils.checkParameter(null, "this$0"); throw null; }
            // A RemoteException from registering is logged, not thrown. The observer is added only
            // after the callback is registered.
            case 28: { MultiInstanceClient p = (MultiInstanceClient) target; AdCommonUtils.checkParameter(p, "this$0"); try { IMultiInstanceInvalidationService s = p.service; if (s != null) { p.registeredId = s.registerCallback(p.callback, p.clientId); ChangeTracker t = p.tracker; ChangeTracker.Observer obs = p.observer; if (obs != null) { t.addObserver(obs); } else { AdCommonUtils.throwUninitialized("observer"); throw null; } } } catch (RemoteException e) { Log.w("ROOM", "Cannot register multi-instance invalidation callback", e); } } return;
            default: { EventOwner p = (EventOwner) target; AdCommonUtils.checkParameter(p, "this$0"); p.getClass(); throw null; }
        }
    }
}
