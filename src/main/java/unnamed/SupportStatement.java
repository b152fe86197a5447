/*
 * Wraps an SQLiteStatement and forwards each bind and execute call to it unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement whose arguments are bound by 1-based position.
 */
public final class SupportStatement {
    public final SQLiteStatement statement;

    public SupportStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Index 1 is the first ? in the SQL text, index 2 the second, and so on.
     */
    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Binding a null string here fails, so callers bind nulls through bindNull, as ThemeDaoImpl
     * does for its nullable paths.
     */
    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Returns the row id of the inserted row, or -1 if the insert failed.
     */
    public final long executeInsert() {
        return statement.executeInsert();
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public final int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
