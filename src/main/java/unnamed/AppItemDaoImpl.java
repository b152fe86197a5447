/*
 * Implements the app table access by hand over BaseDatabase. Reads return LiveData that reruns
 * AppsLoader whenever tbl_apps changes. Writes run inside a transaction that commits only if every
 * step inside it completes. Both write methods first check they are off the main thread, so
 * callers must move to a background executor. insertAll adds new apps and leaves existing rows
 * alone, while setLocked changes the lock flag for a set of packages in one UPDATE.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.mileza.applocker.data.repository.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppItemDaoImpl implements AppItemDao {
    public final BaseDatabase database;
    /**
     * Insert helper built once; each execution binds one AppItem.
     */
    public final InsertQuery insertAdapter;

    public AppItemDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertQuery(database, 1) {
            @Override
            public String createQuery() {
                // An app already in the table keeps its row, and with it its lock state.
                return "INSERT OR IGNORE INTO `tbl_apps` (`_pkg`,`_app_name`,`_locked`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportStatement statement, Object entity) {
                AppItem app = (AppItem) entity;
                // The bind indexes follow the VALUES list: 1 is the package, 2 the label or NULL,
                // 3 the locked flag as 0 or 1.
                statement.bindString(1, app.packageName);
                if (app.label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, app.label);
                }
                statement.bindLong(3, app.locked ? 1L : 0L);
            }
        };
    }

    @Override
    public final LiveData<List<AppItem>> loadAll() {
        // The Unlock tab and the search screen's other apps: the apps not locked.
        return loadFiltered(false);
    }

    @Override
    public final LiveData<List<AppItem>> loadFiltered(boolean locked) {
        // One bind argument. locked true binds 1, so loadFiltered(true) returns the locked apps.
        SqlQuery query = SqlQuery.obtain(1, "SELECT * FROM tbl_apps WHERE _locked = ?");
        query.bindLong(1, locked ? 1L : 0L);
        // Because tbl_apps is observed, any write through insertAll or setLocked reloads the list
        // and pushes it to observers.
        return database.tracker.observe(new String[]{"tbl_apps"}, new AppsLoader(query));
    }

    @Override
    public final void insertAll(List<AppItem> apps) {
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(apps);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void setLocked(List<String> packages, boolean locked) {
        database.checkNotMainThread();
        // One placeholder per package. Three packages give "?,?,?", so the SQL becomes UPDATE ...
        // WHERE _pkg IN (?,?,?).
        String placeholders = String.join(",", Collections.nCopies(packages.size(), "?"));
        SupportStatement statement = database.compileStatement("UPDATE tbl_apps SET _locked = ? WHERE _pkg IN (" + placeholders + ")");
        // Index 1 holds the new lock state, so the package names start at index 2.
        statement.bindLong(1, locked ? 1L : 0L);
        for (int i = 0; i < packages.size(); i++) {
            statement.bindString(i + 2, packages.get(i));
        }
        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Reads every row of the query; the query is kept for the next refresh. */
    public final class AppsLoader implements Callable<List<AppItem>> {
        public final SqlQuery query;

        public AppsLoader(SqlQuery query) {
            this.query = query;
        }

        @Override
        public final List<AppItem> call() {
            Cursor cursor = SubjectFactory.query(database, query);
            try {
                // Column indexes are looked up by name, so the column order of SELECT * does not
                // matter.
                int pkgIndex = AdCommonUtils.findColumnIndex(cursor, "_pkg");
                int nameIndex = AdCommonUtils.findColumnIndex(cursor, "_app_name");
                int lockedIndex = AdCommonUtils.findColumnIndex(cursor, "_locked");
                ArrayList<AppItem> apps = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    AppItem app = new AppItem();
                    app.packageName = cursor.getString(pkgIndex);
                    app.label = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    // Any nonzero value counts as locked.
                    app.locked = cursor.getInt(lockedIndex) != 0;
                    apps.add(app);
                }
                return apps;
            } finally {
                cursor.close();
            }
        }
    }
}
