/*
 * SQL text with a fixed-size array of string arguments. The bind methods store values by 1-based
 * index, and release sets every slot back to null.
 */
package unnamed;

/**
 * A SELECT with its arguments, bound by 1-based position before the query runs.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery obtain(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public final void bindLong(int index, long value) {
        // Longs are stored as decimal text, and index 1 writes args[0]. An index of 0, or one
        // above argCount, throws ArrayIndexOutOfBoundsException.
        args[index - 1] = Long.toString(value);
    }

    public final void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Drops the bound values; the query is bound again before its next use. */
    public final void release() {
        java.util.Arrays.fill(args, null);
    }
}
