/*
 * A TimerTask that, on each run, finds the package most recently resumed in the foreground and
 * hands its name to the lock router.
 */
package com.mileza.applocker.service;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.TimerTask;

import unnamed.ActivityCallbackRouter;
import unnamed.PermissionChecker;

public final class ForegroundAppPoller extends TimerTask {
    public interface AppSwitchListener {}

    public final Context context;
    public final AppSwitchListener listener;

    public ForegroundAppPoller(Context context, ActivityCallbackRouter listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override public void run() {
        // Skips the whole run unless both permission checks pass.
        if (!PermissionChecker.hasUsageStatsAccess(context) || !PermissionChecker.canDrawOverlays(context)) {
            return;
        }
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long end = System.currentTimeMillis();
        // Looks back 10 seconds (1000 * 10 ms), so an app resumed earlier than that, with no newer
        // resume, is not reported.
        long begin = end - 1000 * 10;
        UsageEvents events = usm.queryEvents(begin, end);
        UsageEvents.Event event = new UsageEvents.Event();
        String lastResumed = null;
        boolean any = false;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                // Each later resume overwrites the earlier one, leaving the last one read.
                lastResumed = event.getPackageName();
                any = true;
            }
        }
        if (any && listener != null) {
            // The listener was stored from an ActivityCallbackRouter, so the cast holds; any
            // Throwable is dropped because an exception escaping a TimerTask's run stops its
            // Timer.
            try { ((ActivityCallbackRouter) listener).lockPackageIfNeeded(lastResumed); } catch (Throwable ignore) {}
        }
    }
}
