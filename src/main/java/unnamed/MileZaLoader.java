/*
 * Runs a stored query on the DAO's database when called, fills one MileZa per cursor row by
 * looking up columns by name, and returns the list. The cursor is closed whether mapping succeeds
 * or throws, and the query is released only when this loader is finalized.
 */
package unnamed;

import android.database.Cursor;

import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into a list of MileZa objects.
 */
public final class MileZaLoader implements Callable {
    public final MileZaDao owner;
    public final SqlQuery query;
    public MileZaLoader(MileZaDao owner, SqlQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public final Object call() throws Exception {
        Cursor cursor = SubjectFactory.query(this.owner.database, this.query);
        try {
            // Column positions are resolved by name once, before the loop, so the query may return
            // the columns in any order.
            int idIndex = AdCommonUtils.findColumnIndex(cursor, "id");
            int nameIndex = AdCommonUtils.findColumnIndex(cursor, "name");
            int pathCurrentIndex = AdCommonUtils.findColumnIndex(cursor, "pathCurrent");
            int newPathIndex = AdCommonUtils.findColumnIndex(cursor, "newPath");
            int sizeIndex = AdCommonUtils.findColumnIndex(cursor, "size");
            int singleIndex = AdCommonUtils.findColumnIndex(cursor, "Single");
            int timeModifiedIndex = AdCommonUtils.findColumnIndex(cursor, "timeModified");
            int timeOpenIndex = AdCommonUtils.findColumnIndex(cursor, "timeOpen");
            int durationIndex = AdCommonUtils.findColumnIndex(cursor, "Duration");
            int typeIndex = AdCommonUtils.findColumnIndex(cursor, "type");
            // The list is sized to the row count up front, so it does not grow while it is filled.
            ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MileZa mileZa = new MileZa();
                mileZa.mediaId = cursor.getLong(idIndex);
                // Text columns are checked for NULL and stay null. The long and int columns are
                // read without that check.
                mileZa.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                mileZa.path = cursor.isNull(pathCurrentIndex) ? null : cursor.getString(pathCurrentIndex);
                mileZa.newPath = cursor.isNull(newPathIndex) ? null : cursor.getString(newPathIndex);
                mileZa.size = cursor.getLong(sizeIndex);
                // The Single column fills displayName and pathCurrent fills path, so field names
                // do not match column names.
                mileZa.displayName = cursor.isNull(singleIndex) ? null : cursor.getString(singleIndex);
                mileZa.timeModified = cursor.getLong(timeModifiedIndex);
                mileZa.timeOpen = cursor.getLong(timeOpenIndex);
                mileZa.duration = cursor.getLong(durationIndex);
                mileZa.type = cursor.getInt(typeIndex);
                items.add(mileZa);
            }
            return items;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only at finalization, so it stays usable across repeated call
     * invocations until the loader is collected.
     */
    public final void finalize() {
        this.query.release();
    }
}
