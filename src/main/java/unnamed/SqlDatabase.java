/*
 * Thin wrapper over SQLiteDatabase: each method forwards to the platform call of the same name,
 * and compileStatement wraps its result in SupportStatement.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * An open SQLite database as the generated database code uses it.
 */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public final void execSQL(String sql) {
        db.execSQL(sql);
    }

    public final Cursor query(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public final SupportStatement compileStatement(String sql) {
        return new SupportStatement(db.compileStatement(sql));
    }

    /**
     * Use the platform order: begin, then setTransactionSuccessful, then endTransaction in a
     * finally; ending without the success mark rolls the work back.
     */
    public final void beginTransaction() {
        db.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public final void endTransaction() {
        db.endTransaction();
    }

    public final boolean inTransaction() {
        return db.inTransaction();
    }
}
