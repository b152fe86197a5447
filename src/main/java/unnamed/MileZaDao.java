/*
 * Data access for the media_vault table, mapping its rows to MileZa objects. Each write checks
 * that it is off the main thread, opens a transaction and hands the SQL to the insert, update or
 * delete adapter. Success is marked only if the adapter returns without throwing, and
 * endTransaction runs in a finally block either way. Reads take two forms: getAll runs the query
 * at once and returns a list, while getByType and getAllFlow give the query to a MileZaLoader and
 * register it with the database's tracker on the media_vault table.
 */
package unnamed;

import android.database.Cursor;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import java.util.ArrayList;
import java.util.List;

public final class MileZaDao implements MileZaQueries {
    public final BaseDatabase database;
    public final MileZaInsertAdapter insertAdapter;
    public final MileZaWriteAdapter updateAdapter;
    public final MileZaDeleteAdapter deleteAdapter;

    /**
     * All three adapters are built on the same database that the transactions below run on.
     */
    public MileZaDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new MileZaInsertAdapter(database);
        this.updateAdapter = new MileZaWriteAdapter(database);
        this.deleteAdapter = new MileZaDeleteAdapter(database);
    }

    /**
     * Acquires one statement and rebinds it for each item, running one update per item; the
     * statement is released even if an update throws, and the whole list shares one transaction,
     * so it commits together or not at all. An empty list commits an empty transaction.
     */
    @Override
    public final void updateAll(List<MileZa> mileZaList) {
        this.database.checkNotMainThread();
        this.database.beginTransaction();
        try {
            SupportStatement supportStatement = this.updateAdapter.acquireStatement();
            try {
                for (MileZa mileZa : mileZaList) {
                    this.updateAdapter.bind(supportStatement, mileZa);
                    supportStatement.executeUpdate();
                }
            } finally {
                this.updateAdapter.releaseStatement(supportStatement);
            }
            this.database.markTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<MileZa> mileZaList) {
        this.database.checkNotMainThread();
        this.database.beginTransaction();
        try {
            insertAdapter.insertAll(mileZaList);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveResult getByType(int type) {
        // The first argument to obtain equals the number of ? placeholders, 1 here against 0 for
        // the unfiltered queries, and bindLong uses that placeholder's 1-based index.
        final SqlQuery query = SqlQuery.obtain(1, "SELECT * FROM media_vault where type=?");
        query.bindLong(1, type);
        // The query is not released here; it passes to the MileZaLoader built for the observed
        // result.
        return this.database.tracker.observe(new String[]{"media_vault"}, new MileZaLoader(this, query));
    }

    @Override
    public final ArrayList getAll() {
        SqlQuery query = SqlQuery.obtain(0, "SELECT * FROM media_vault");
        database.checkNotMainThread();
        Cursor cursor = SubjectFactory.query(database, query);
        try {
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
            ArrayList itemList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MileZa item = new MileZa();
                // Only the text columns are null-checked; numeric columns are read directly with
                // getLong or getInt.
                item.mediaId = cursor.getLong(idIndex);
                item.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // Column and field names differ: pathCurrent fills path, and Single fills
                // displayName.
                item.path = cursor.isNull(pathCurrentIndex) ? null : cursor.getString(pathCurrentIndex);
                item.newPath = cursor.isNull(newPathIndex) ? null : cursor.getString(newPathIndex);
                item.size = cursor.getLong(sizeIndex);
                item.displayName = cursor.isNull(singleIndex) ? null : cursor.getString(singleIndex);
                item.timeModified = cursor.getLong(timeModifiedIndex);
                item.timeOpen = cursor.getLong(timeOpenIndex);
                item.duration = cursor.getLong(durationIndex);
                item.type = cursor.getInt(typeIndex);
                itemList.add(item);
            }
            return itemList;
        } finally {
            // The cursor and the pooled query are both released here, including when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveResult getAllFlow() {
        final SqlQuery query = SqlQuery.obtain(0, "SELECT * FROM media_vault");
        return this.database.tracker.observe(new String[]{"media_vault"}, new MileZaLoader(this, query));
    }

    @Override
    public final void insert(MileZa mileZa) {
        this.database.checkNotMainThread();
        this.database.beginTransaction();
        try {
            insertAdapter.insert(mileZa);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(MileZa mileZa) {
        this.database.checkNotMainThread();
        this.database.beginTransaction();
        try {
            deleteAdapter.handle(mileZa);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(MileZa mileZa) {
        this.database.checkNotMainThread();
        this.database.beginTransaction();
        try {
            updateAdapter.handle(mileZa);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
