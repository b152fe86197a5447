/*
 * Holds a shared EventLogger starting as EventLogger.NONE, a Step type for critical sections, and
 * a helper that maps a cursor.
 */
package unnamed;

import android.database.Cursor;

/**
 * Shared pieces of the dropped-event bookkeeping.
 */
public final class LogEventDropHelper {
    public static EventLogger logger = EventLogger.NONE;

    /** A step run inside a SyncGuard. */
    public interface Step extends CriticalSection<Object> {
    }

    // Applies the mapper to the cursor, then closes the cursor.
    public static Object exists(Cursor cursor, SqlHelper.Action mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            // The finally block closes the cursor even when the mapper throws.
            cursor.close();
        }
    }
}
