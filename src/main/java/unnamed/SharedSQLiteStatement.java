/*
 * Lends one cached compiled statement to one caller at a time: acquireStatement claims it through
 * the inUse flag, and releaseStatement frees it. A caller that finds it taken gets a freshly
 * compiled, uncached statement instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A write statement compiled once and reused while no other caller holds it.
 */
public abstract class SharedSQLiteStatement {
    public final BaseDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SupportStatement statement;

    public SharedSQLiteStatement(BaseDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public final SupportStatement acquireStatement() {
        database.checkNotMainThread();
        // compareAndSet makes the claim atomic, so two threads never both receive the cached
        // statement.
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public final void releaseStatement(SupportStatement supportStatement) {
        // Only the cached statement clears the flag; releasing an uncached one leaves inUse as it
        // is.
        if (supportStatement == statement) {
            inUse.set(false);
        }
    }
}
