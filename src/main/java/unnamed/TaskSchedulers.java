/*
 * Provides io, a scheduler backed by a cached pool that creates threads on demand and reuses idle
 * ones.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class TaskSchedulers {
    /** Threads for blocking work such as database queries. */
    public static final TaskScheduler io = Executors.newCachedThreadPool()::execute;
}
