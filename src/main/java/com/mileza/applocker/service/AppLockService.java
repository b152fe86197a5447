package com.mileza.applocker.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that watches which app is in front and locks the chosen ones.
 */
public class AppLockService extends Service {
    /** Set while the lock screen is being opened; any app screen that resumes clears it. */
    public static boolean pendingLock;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
