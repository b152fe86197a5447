/*
 * Foreground service that keeps a set of locked package names in step with the database and polls
 * the foreground app every 500 ms on a Timer thread through ForegroundAppPoller. The set is
 * rebuilt whole on every LiveData change. lockedPackage and isLocking record the lock currently
 * open and are reset by the local ACTION_DATA broadcast. onCreate starts all of this and onDestroy
 * stops it.
 */
package com.mileza.applocker.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import java.util.HashSet;
import java.util.List;
import java.util.Timer;

import unnamed.ActivityCallbackRouter;
import unnamed.AppItem;
import unnamed.AppRepository;

/**
 * The foreground service that watches which app is in front and opens the lock screen for the
 * locked ones. The locked packages follow tbl_apps; the lock screen reports back through the
 * local broadcast ACTION_DATA when it closes.
 */
public class AppLockService extends Service {
    /** Set while the lock screen is being opened; any app screen that resumes clears it. */
    public static boolean pendingLock;
    /** The lock screen joins the locked app's task instead of clearing it. */
    public static boolean keepExistingTask;
    /** The next switch back into this app opens no lock (the user was sent to system settings). */
    public static boolean ignoreNextLaunch;

    /**
     * Guarded by its own monitor, because the observer rebuilds it on the main thread while the
     * timer runs on another thread.
     */
    public final HashSet<String> lockedApps = new HashSet<>();
    public String lockedPackage;
    public boolean isLocking;
    public Timer timer;
    /**
     * Kept so that onDestroy can remove the observer; observeForever gives it no lifecycle that
     * would end it.
     */
    public LiveData<List<AppItem>> lockedAppsData;

    public final Observer<List<AppItem>> lockedAppsObserver = new Observer<List<AppItem>>() {
        @Override
        public void onChanged(List<AppItem> apps) {
            synchronized (lockedApps) {
                // Cleared and refilled in one synchronized block, so a reader holding the same
                // lock never sees a half-built set; an empty list leaves the set empty.
                lockedApps.clear();
                for (AppItem app : apps) {
                    lockedApps.add(app.packageName);
                }
            }
        }
    };

    public final BroadcastReceiver lockClosedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reset on every report, whatever KEY_SHOW_LOCK says; a missing extra counts as false
            // below.
            isLocking = false;
            // An unlocked app keeps lockedPackage, so the next tick does not lock it again; the
            // home screen (not launchable) clears it when the user leaves the app.
            if (!intent.getBooleanExtra("KEY_SHOW_LOCK", false)) {
                lockedPackage = null;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Made a foreground service at once, with notification id 1, before any other setup.
        startForeground(1, buildNotification());
        // loadFiltered(true) supplies the app rows that the observer turns into package names.
        lockedAppsData = new AppRepository(this).appDao.loadFiltered(true);
        lockedAppsData.observeForever(lockedAppsObserver);
        LocalBroadcastManager.getInstance(this).registerReceiver(lockClosedReceiver, new IntentFilter("ACTION_DATA"));
        timer = new Timer();
        // First tick at once, then every 500 ms; all ticks run on the Timer's single background
        // thread.
        timer.schedule(new ForegroundAppPoller(this, new ActivityCallbackRouter(this, 0)), 0, 500);
    }

    public final Notification buildNotification() {
        Notification.Builder builder;
        // Notification channels exist from Android 8.0 onward; there the builder needs a channel
        // id, and creating a channel that already exists leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps the ongoing notification quiet and low in the shade.
            NotificationChannel channel = new NotificationChannel("app_lock", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, "app_lock");
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.lock_service_running))
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it and to call this
        // again with a null intent, which is harmless because intent is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first, so no further poll runs while the receiver and observer are
        // removed.
        timer.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(lockClosedReceiver);
        // Without this, the LiveData would keep the observer, and through it the service,
        // reachable.
        lockedAppsData.removeObserver(lockedAppsObserver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service only runs as a started service.
        return null;
    }
}
