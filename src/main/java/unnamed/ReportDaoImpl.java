/*
 * Implements ReportDao over the report table of AppDatabase. Single-record writes go through
 * InsertQuery adapters inside a transaction in write, while sync and deleteAll run one update
 * statement through execute. Both reads share ReportsLoader, which maps cursor rows to
 * IntruderRecord. getAll wraps it in a DeferredResult, and getAllRecords hands it to the database
 * tracker along with the report table name. write and sync call checkNotMainThread before touching
 * the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.mileza.applocker.data.repository.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReportDaoImpl implements ReportDao {
    public final BaseDatabase database;
    public final ReportInsertAdapter insertAdapter;
    public final InsertQuery updateAdapter;
    public final InsertQuery deleteAdapter;
    public final DeleteAllReportsQuery deleteAllQuery;

    public ReportDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new ReportInsertAdapter(database);
        // The update reuses the insert adapter's binding for placeholders 1 to 5, the SET list,
        // then binds id again at 6 for the WHERE clause, so it depends on ReportInsertAdapter
        // binding id, pkg, image, time and read in that order.
        this.updateAdapter = new InsertQuery(database, 0) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement, and the exception then
                // skips markTransactionSuccessful in write.
                return "UPDATE OR ABORT `report` SET `id` = ?,`pkg` = ?,`image` = ?,`time` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportStatement statement, Object entity) {
                insertAdapter.bind(statement, entity);
                statement.bindLong(6, ((IntruderRecord) entity).id);
            }
        };
        // Deletion binds only the primary key, so the record's other fields are not consulted.
        this.deleteAdapter = new InsertQuery(database, 0) {
            @Override
            public String createQuery() {
                return "DELETE FROM `report` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportStatement statement, Object entity) {
                statement.bindLong(1, ((IntruderRecord) entity).id);
            }
        };
        this.deleteAllQuery = new DeleteAllReportsQuery(database);
    }

    @Override
    public final DeferredResult<List<IntruderRecord>> getAll() {
        // Each call builds a new SqlQuery with zero arguments, so no two loaders share one query
        // object.
        return DeferredResult.fromCallable(new ReportsLoader(SqlQuery.obtain(0, "SELECT * FROM report")));
    }

    @Override
    public final LiveData<List<IntruderRecord>> getAllRecords() {
        // Mapping is the same ReportsLoader that getAll uses; the array gives the tracker the
        // table name report.
        return database.tracker.observe(new String[]{"report"}, new ReportsLoader(SqlQuery.obtain(0, "SELECT * FROM report")));
    }

    @Override
    public final void insert(IntruderRecord record) {
        // insert passes true so write calls the adapter's insert; update and delete pass false and
        // go through handle.
        write(insertAdapter, record, true);
    }

    @Override
    public final void update(IntruderRecord record) {
        write(updateAdapter, record, false);
    }

    @Override
    public final void delete(IntruderRecord record) {
        write(deleteAdapter, record, false);
    }

    @Override
    public final void sync() {
        database.checkNotMainThread();
        // A new statement is compiled on every call, whereas deleteAll borrows one from
        // DeleteAllReportsQuery and has to hand it back.
        execute(database.compileStatement("UPDATE report SET read = 1"));
    }

    @Override
    public final void deleteAll() {
        SupportStatement statement = deleteAllQuery.acquireStatement();
        try {
            execute(statement);
        } finally {
            // Releasing in finally returns the statement even when the update throws.
            deleteAllQuery.releaseStatement(statement);
        }
    }

    /**
     * markTransactionSuccessful is reached only when the adapter call returns normally, and
     * endTransaction in finally closes the transaction either way, so an exception leaves nothing
     * committed.
     */
    public final void write(InsertQuery adapter, IntruderRecord record, boolean insert) {
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            if (insert) {
                adapter.insert(record);
            } else {
                adapter.handle(record);
            }
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as write for one ready-made statement; it does not check
     * the thread itself.
     */
    public final void execute(SupportStatement statement) {
        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final class ReportsLoader implements Callable<List<IntruderRecord>> {
        public final SqlQuery query;

        public ReportsLoader(SqlQuery query) {
            this.query = query;
        }

        @Override
        public final List<IntruderRecord> call() {
            Cursor cursor = SubjectFactory.query(database, query);
            try {
                // Column positions are looked up by name once, before the loop, rather than taken
                // from the order of SELECT *.
                int idIndex = AdCommonUtils.findColumnIndex(cursor, "id");
                int pkgIndex = AdCommonUtils.findColumnIndex(cursor, "pkg");
                int imageIndex = AdCommonUtils.findColumnIndex(cursor, "image");
                int timeIndex = AdCommonUtils.findColumnIndex(cursor, "time");
                int readIndex = AdCommonUtils.findColumnIndex(cursor, "read");
                // getCount presizes the list; an empty table yields an empty list, never null.
                ArrayList<IntruderRecord> records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    IntruderRecord record = new IntruderRecord();
                    // id and time are read as longs, and read counts as true for any nonzero int;
                    // pkg and image turn SQL NULL into Java null.
                    record.id = cursor.getLong(idIndex);
                    record.pkg = cursor.isNull(pkgIndex) ? null : cursor.getString(pkgIndex);
                    record.image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                    record.time = cursor.getLong(timeIndex);
                    record.read = cursor.getInt(readIndex) != 0;
                    records.add(record);
                }
                return records;
            } finally {
                // Closing in finally frees the cursor even when a column lookup or a read throws.
                cursor.close();
            }
        }
    }
}
