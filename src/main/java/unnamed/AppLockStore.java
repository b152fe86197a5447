/*
 * Answers whether any app is locked with a single-row query, through a lazily created shared
 * instance. The check never throws to its caller; any failure yields the caller's default.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.mileza.applocker.data.repository.AppDatabase;

/**
 * Reads the lock state kept in tbl_apps.
 */
public final class AppLockStore {
    public static final Holder instance = new Holder();

    /** Created on first use. */
    public static final class Holder {
        private AppLockStore value;

        /**
         * Synchronized so two threads cannot create separate instances. The value is returned as
         * Object, so callers cast it.
         */
        public synchronized Object getValue() {
            if (value == null) {
                value = new AppLockStore();
            }
            return value;
        }
    }

    /**
     * True when at least one app is locked. A failed read answers defaultValue.
     */
    public boolean hasLockedApps(Context context, boolean defaultValue) {
        try {
            Cursor cursor = AppDatabase.getDatabase(context.getApplicationContext())
                    .query(SqlQuery.obtain(0, "SELECT 1 FROM tbl_apps WHERE _locked = 1 LIMIT 1"));
            try {
                // moveToFirst is true only when the LIMIT 1 query found a row, so one locked app
                // is enough.
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        } catch (Throwable t) {
            return defaultValue;
        }
    }
}
