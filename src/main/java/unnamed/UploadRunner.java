/*
 * Bundles what an upload run depends on: backend lookup, event storage, task scheduling, an
 * executor, a guard, two separate clocks and metrics storage. The constructor only stores each
 * argument in the field of the same name, so nothing is checked and a null argument stays null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Uploads stored events with the given dependencies.
 */
public final class UploadRunner {
    public final Context context;
    public final BackendLookup backendLookup;
    public final EventStorage eventStorage;
    public final TaskScheduler taskScheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final MetricsStorage metricsStorage;

    public UploadRunner(Context context, BackendLookup backendLookup, EventStorage eventStorage, TaskScheduler taskScheduler,
            Executor executor, SyncGuard guard, TimeSource eventClock, TimeSource uptimeClock, MetricsStorage metricsStorage) {
        this.context = context;
        this.backendLookup = backendLookup;
        this.eventStorage = eventStorage;
        this.taskScheduler = taskScheduler;
        this.executor = executor;
        this.guard = guard;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.metricsStorage = metricsStorage;
    }
}
