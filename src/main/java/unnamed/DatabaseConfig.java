/*
 * Immutable bundle of the settings the database builder collects, read when the open helper is
 * created; DatabaseOpenHelper consults the two migration flags on upgrade.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * What the builder hands to the generated database when it creates its open helper.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Factory openHelperFactory;
    public final List<BaseDatabase.Callback> callbacks;
    /**
     * On a version change DatabaseOpenHelper throws only when requireMigration is true and
     * allowDestructiveMigration is false; otherwise it rebuilds the tables.
     */
    public final boolean requireMigration;
    public final boolean allowDestructiveMigration;

    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, List<BaseDatabase.Callback> callbacks,
                          boolean requireMigration, boolean allowDestructiveMigration) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.callbacks = callbacks;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigration = allowDestructiveMigration;
    }
}
