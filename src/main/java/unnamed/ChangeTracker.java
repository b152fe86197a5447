/*
 * Holds the database and a list of LiveResult objects. observe creates a LiveResult bound to this
 * tracker and a compute function, and refresh calls refresh on each listed result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Keeps the live query results that are observed and makes them query again after each write
 * transaction of the database.
 */
public final class ChangeTracker {
    public final BaseDatabase database;
    public final ArrayList<LiveResult> observed = new ArrayList<>();

    public ChangeTracker(BaseDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
    }

    public final LiveResult observe(String[] tableNames, Callable computeFunction) {
        return new LiveResult(this, computeFunction);
    }

    public final void refresh() {
        ArrayList<LiveResult> results;
        // The lock is held only while copying, so the loop runs without it, and changes to
        // observed during the loop do not affect this pass.
        synchronized (observed) {
            results = new ArrayList<>(observed);
        }
        for (LiveResult result : results) {
            result.refresh();
        }
    }
}
