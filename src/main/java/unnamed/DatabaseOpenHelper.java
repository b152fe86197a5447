/*
 * Runs the OpenHelper lifecycle for a generated schema. Creation runs the delegate's table
 * creation and then validation, and an upgrade either fails or wipes and recreates every table.
 * Every open compares the stored identity hash. DatabaseConfig supplies the migration flags,
 * Delegate supplies the schema work, and the two hashes define which files count as matching.
 * Delegate.version is handed to the superclass as the target version.
 */
package unnamed;

import android.database.Cursor;

/**
 * Creates the schema through the generated delegate, rebuilds it when the version changes and
 * destructive migration is allowed, and checks on open that the file holds this schema.
 */
public final class DatabaseOpenHelper extends OpenHelper.Callback {
    public final DatabaseConfig config;
    public final Delegate delegate;
    /**
     * Both hashes are accepted on open; a file carrying either one passes the check.
     */
    public final String identityHash;
    public final String legacyHash;

    public DatabaseOpenHelper(DatabaseConfig config, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SqlDatabase db) {
        delegate.createAllTables(db);
        // Validation runs after the tables exist and before delegate.onCreate, so an invalid
        // schema throws without the create callback ever firing.
        ValidationResult result = delegate.validateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        // There are no migrations, so a version change either rebuilds every table or fails.
        if (config.requireMigration && !config.allowDestructiveMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        // Dropping before creating loses all rows; e.g. a version 2 file opened as version 3, with
        // requireMigration false or destructive migration allowed, comes back with empty tables.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onOpen(SqlDatabase db) {
        String found = null;
        // Only the row with id 42 is read; if the query returns no row, found stays null and the
        // check below throws, because equals(null) is false.
        Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
        try {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        } finally {
            // Closing in finally releases the cursor even when getString throws.
            cursor.close();
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("The database schema has changed without a new version number. Expected identity hash: "
                    + identityHash + ", found: " + found);
        }
        // delegate.onOpen runs only after the hash check passes.
        delegate.onOpen(db);
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqlDatabase db);

        public abstract void dropAllTables(SqlDatabase db);

        public abstract void onCreate(SqlDatabase db);

        public abstract void onOpen(SqlDatabase db);

        public abstract void onPreMigrate(SqlDatabase db);

        public abstract void onPostMigrate();

        public abstract ValidationResult validateSchema(SqlDatabase db);
    }

    /**
     * Outcome of validateSchema; onCreate reads expectedFoundMsg only when isValid is false.
     */
    public static final class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
