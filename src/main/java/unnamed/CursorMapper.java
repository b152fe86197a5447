/*
 * Each apply advances the given Cursor one row, so repeated calls walk its rows; input that is not
 * a Cursor fails the cast.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads a cursor; answers whether it has a next row.
 */
public final class CursorMapper implements SqlHelper.Action {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((Cursor) input).moveToNext();
    }
}
