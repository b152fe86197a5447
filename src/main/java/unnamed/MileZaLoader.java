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
        // The cursor is closed in finally, even when a column read throws.
        Cursor query = SubjectFactory.query(this.owner.database, this.query);
        try {
            // Indexes are looked up once, before the loop. The names must match the query's result
            // columns exactly, including the capitalised "Single" and "Duration".
            int findColumnIndex = AdCommonUtils.findColumnIndex(query, "id");
            int findColumnIndex2 = AdCommonUtils.findColumnIndex(query, "name");
            int findColumnIndex3 = AdCommonUtils.findColumnIndex(query, "pathCurrent");
            int findColumnIndex4 = AdCommonUtils.findColumnIndex(query, "newPath");
            int findColumnIndex5 = AdCommonUtils.findColumnIndex(query, "size");
            int findColumnIndex6 = AdCommonUtils.findColumnIndex(query, "Single");
            int findColumnIndex7 = AdCommonUtils.findColumnIndex(query, "timeModified");
            int findColumnIndex8 = AdCommonUtils.findColumnIndex(query, "timeOpen");
            int findColumnIndex9 = AdCommonUtils.findColumnIndex(query, "Duration");
            int findColumnIndex10 = AdCommonUtils.findColumnIndex(query, "type");
            // Sized to the row count. An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MileZa mileZa = new MileZa();
                mileZa.mediaId = query.getLong(findColumnIndex);
                // Only the text columns are checked with isNull, so a NULL there becomes null
                // rather than a string.
                mileZa.name = query.isNull(findColumnIndex2) ? null : query.getString(findColumnIndex2);
                mileZa.path = query.isNull(findColumnIndex3) ? null : query.getString(findColumnIndex3);
                mileZa.newPath = query.isNull(findColumnIndex4) ? null : query.getString(findColumnIndex4);
                mileZa.size = query.getLong(findColumnIndex5);
                String string = query.isNull(findColumnIndex6) ? null : query.getString(findColumnIndex6);
                mileZa.displayName = string;
                mileZa.timeModified = query.getLong(findColumnIndex7);
                mileZa.timeOpen = query.getLong(findColumnIndex8);
                mileZa.duration = query.getLong(findColumnIndex9);
                mileZa.type = query.getInt(findColumnIndex10);
                arrayList.add(mileZa);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * The query is released only when this loader is finalized, not at the end of call, so
     * repeated calls reuse it.
     */
    public final void finalize() {
        this.query.release();
    }
}
