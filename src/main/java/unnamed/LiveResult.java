/*
 * Registers itself in the tracker's observed set while it has active observers. Each refresh runs
 * the callable on the IO executor and delivers the result with postValue, which hands it to
 * observers on the main thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

/**
 * Live data holding a query's result. The query runs off the main thread when the first observer
 * becomes active, and again whenever the tracker reports a write while it is observed.
 */
public final class LiveResult<T> extends LiveData<T> {
    public final ChangeTracker tracker;
    public final Callable<T> computeFunction;

    public LiveResult(ChangeTracker tracker, Callable<T> computeFunction) {
        this.tracker = tracker;
        this.computeFunction = computeFunction;
    }

    @Override
    protected void onActive() {
        // Access to observed is synchronized on the set itself, so any other code touching it must
        // lock the same object.
        synchronized (tracker.observed) {
            tracker.observed.add(this);
        }
        refresh();
    }

    @Override
    protected void onInactive() {
        synchronized (tracker.observed) {
            tracker.observed.remove(this);
        }
    }

    public final void refresh() {
        ArchTaskExecutor.getIOThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    postValue(computeFunction.call());
                } catch (Exception e) {
                    // A failed query is rethrown on the IO thread rather than posted, so observers
                    // keep their previous value.
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            }
        });
    }
}
