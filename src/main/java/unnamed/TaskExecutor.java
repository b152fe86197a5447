/*
 * Shares one lazily created executor backed by a single thread, so the tasks given to execute run
 * one after another, in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for file work, shared by the whole app.
 */
public final class TaskExecutor implements Executor {
    public static TaskExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized so that two threads calling at the same first moment can't each create an
     * instance; every later call returns the same one.
     */
    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
