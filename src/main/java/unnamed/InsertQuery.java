/*
 * Wraps a shared compiled statement: each call acquires it, lets the subclass bind an entity's
 * values, executes, and releases it. insert and insertAll run inserts; handle runs an update or
 * delete and returns the changed row count.
 */
package unnamed;

/**
 * Writes one entity at a time with the shared statement: kind 1 adapters insert rows, kind 0
 * adapters update or delete the row their bind() selects.
 */
public abstract class InsertQuery extends SharedSQLiteStatement {
    public final int kind;

    public InsertQuery(BaseDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract void bind(SupportStatement statement, Object entity);

    public final void insert(Object entity) {
        SupportStatement statement = acquireStatement();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            // Release sits in finally, so a failing bind or execute still hands the statement
            // back.
            releaseStatement(statement);
        }
    }

    public final void insertAll(Iterable entities) {
        SupportStatement statement = acquireStatement();
        try {
            // One statement is rebound per entity; an empty iterable acquires and releases it
            // without executing anything.
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            releaseStatement(statement);
        }
    }

    /** Updates or deletes the row of entity; returns how many rows changed. */
    public final int handle(Object entity) {
        SupportStatement statement = acquireStatement();
        try {
            bind(statement, entity);
            return statement.executeUpdate();
        } finally {
            releaseStatement(statement);
        }
    }
}
