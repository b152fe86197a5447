package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The layout of one table: its columns, foreign keys and indices. read() takes the columns from
 * the file; the tables here have no foreign keys or indices.
 */
public final class TableSchema {
    public final String name;
    public final Map<String, Column> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map<String, Column> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableSchema read(SqlDatabase db, String tableName) {
        HashMap<String, Column> columns = new HashMap<>();
        // The SELECT list fixes the cursor indexes used below: name 0, type 1, notnull 2,
        // dflt_value 3 and pk 4. notnull is quoted because it is an SQL keyword.
        Cursor cursor = db.query("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)", new String[]{tableName});
        try {
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(0);
                // pk is 0 for a column outside the primary key and its 1-based position inside it
                // otherwise. A NULL default stays null instead of being read as a string, and
                // every column read here gets createdFrom 2.
                columns.put(columnName, new Column(cursor.getInt(4), columnName, cursor.getString(1),
                        cursor.isNull(3) ? null : cursor.getString(3), cursor.getInt(2) != 0, 2));
            }
        } finally {
            // Closing in finally releases the cursor even if a getter throws.
            cursor.close();
        }
        return new TableSchema(tableName, columns, new HashSet(), new HashSet());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Leaving indices out of the hash keeps the contract: equal schemas agree on the three
        // hashed fields, so they hash the same.
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final int primaryKeyPosition;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;
        public final int createdFrom;
        public final int affinity;

        public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
            this.createdFrom = createdFrom;
            // The affinity is worked out once from type; equals and hashCode use it instead of the
            // type text.
            this.affinity = affinityOf(type);
        }

        /** SQLite's type affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC. */
        public static int affinityOf(String type) {
            // The checks run in order and the first match wins, so "FLOATING POINT" contains INT
            // and gets 3, not 4, and "VARCHAR(20)" gets 2. A null type becomes "" and falls
            // through to 1.
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return 3;
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return 2;
            }
            if (upper.contains("BLOB")) {
                return 5;
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return 4;
            }
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Columns whose type text differs but whose affinity matches, such as INT and BIGINT,
            // compare equal; the default value is not compared.
            return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name) && notNull == other.notNull
                    && affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
