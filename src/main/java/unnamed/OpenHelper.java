/*
 * Builds an SQLiteOpenHelper from a Configuration and routes its lifecycle calls to the
 * Configuration's Callback, each with the raw SQLiteDatabase wrapped in a SqlDatabase. wrap keeps
 * one SqlDatabase and reuses it while the same SQLiteDatabase keeps coming back, so the callbacks
 * and getWritableDatabase all see the same wrapper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file and hands creation, upgrade and open to a Callback.
 */
public final class OpenHelper {
    public final SQLiteOpenHelper helper;
    public SqlDatabase database;

    public OpenHelper(Configuration configuration) {
        final Callback callback = configuration.callback;
        // callback.version is the schema version that SQLiteOpenHelper compares with the file to
        // choose onCreate, onUpgrade or onDowngrade.
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades also go to onUpgrade, with oldVersion greater than newVersion, for
                // example 5 and 3, so the callback must handle both directions.
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    /**
     * Synchronized so that two threads cannot both replace the cached wrapper. A new
     * SQLiteDatabase, for example after a reopen, replaces it.
     */
    public final synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (database == null || database.db != db) {
            database = new SqlDatabase(db);
        }
        return database;
    }

    public final SqlDatabase getWritableDatabase() {
        // getWritableDatabase may create, upgrade or open the file first, which fires the
        // callbacks above before this returns.
        return wrap(helper.getWritableDatabase());
    }

    public interface Factory {
        OpenHelper create(Configuration configuration);
    }

    /**
     * version must be at least 1, since SQLiteOpenHelper rejects a lower one.
     */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SqlDatabase db);

        public abstract void onUpgrade(SqlDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SqlDatabase db);
    }

    public static final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
