/*
 * Allocates ids kept in the work database it holds.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Hands out ids kept in the work database.
 */
public final class IdAllocator {
    public final WorkDatabase database;

    public IdAllocator(WorkDatabase database) {
        this.database = database;
    }
}
