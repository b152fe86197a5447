/*
 * Builder.build loads the subclass named with _Impl by reflection and calls init, which asks the
 * subclass for its open helper and change tracker and keeps the configured callbacks. Every query,
 * statement and transaction call goes through getOpenDatabase, which asks the helper for its
 * writable database each time. init must run before any other method, since they all use
 * openHelper or tracker.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the generated database class: opens the file through the helper the subclass creates,
 * runs transactions and tells the change tracker when one ends.
 */
public abstract class BaseDatabase {
    public volatile SqlDatabase database;
    public OpenHelper openHelper;
    public ChangeTracker tracker;
    public List<Callback> callbacks;

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createChangeTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends MediaLoaderCallback>> getAutoMigrationSpecs();

    public abstract List<SchemaMigration> getAutoMigrations(LinkedHashMap autoMigrationSpec);

    public final void init(DatabaseConfig config) {
        // The subclass builds its helper from the config; Builder.build puts OpenHelper::new into
        // that config as the factory.
        openHelper = createOpenHelper(config);
        tracker = createChangeTracker();
        callbacks = config.callbacks;
    }

    /**
     * Called when the file opens. The tracker needs no tables of its own: endTransaction tells it
     * about every write.
     */
    public final void initChangeTracker(SqlDatabase db) {
    }

    public final SqlDatabase getOpenDatabase() {
        return openHelper.getWritableDatabase();
    }

    /**
     * Throws on the main looper's thread; query and the transaction methods do not call it, so a
     * caller that wants the guard runs it first.
     */
    public final void checkNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final Cursor query(SqlQuery query) {
        return getOpenDatabase().query(query.sql, query.args);
    }

    public final SupportStatement compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    public final void beginTransaction() {
        getOpenDatabase().beginTransaction();
    }

    public final void markTransactionSuccessful() {
        getOpenDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        SqlDatabase db = getOpenDatabase();
        db.endTransaction();
        // With nesting, begin, begin, end leaves the database inside the outer transaction, so no
        // refresh happens; the second end leaves it and the tracker refreshes, whether or not the
        // work was marked successful.
        if (!db.inTransaction()) {
            tracker.refresh();
        }
    }

    public abstract static class Callback {
        public abstract void onOpen(SqlDatabase db);
    }

    /**
     * Collects the settings for one database file; build() creates the generated subclass named
     * after the database class with the suffix _Impl.
     */
    public static final class Builder {
        public final Context context;
        public final Class<?> klass;
        public final String name;
        /**
         * Defaults require migrations and leave destructive migration off; build passes both into
         * DatabaseConfig.
         */
        public boolean requireMigration = true;
        public boolean allowDestructiveMigration;
        public final ArrayList<Callback> callbacks = new ArrayList<>();

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public final BaseDatabase build() {
            BaseDatabase database;
            try {
                // Needs an accessible no-argument constructor; any reflective failure, such as a
                // missing class, becomes a RuntimeException naming the class.
                database = (BaseDatabase) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            database.init(new DatabaseConfig(context, name, OpenHelper::new, callbacks, requireMigration, allowDestructiveMigration));
            return database;
        }
    }
}
