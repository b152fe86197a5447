/*
 * Column access by name on an Android Cursor that tolerates columns the query lacks.
 */
package unnamed;

import android.database.Cursor;

/** Reads a column by name; a column the query does not have gives -1 or null. */
public final class CursorColumns {
    public static int indexOf(Cursor cursor, String column) {
        return cursor.getColumnIndex(column);
    }

    public static String stringAt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // The index check keeps getString from ever being called with -1.
        return index < 0 ? null : cursor.getString(index);
    }
}
