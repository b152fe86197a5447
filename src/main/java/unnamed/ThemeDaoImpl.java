/*
 * Implements ThemeDao with prepared SQL. The insert and update adapters are built once in the
 * constructor and reused, while delete builds a new adapter on each call. Every write checks that
 * it is off the main thread, opens a transaction, runs the adapter, marks success and ends the
 * transaction in finally. Reads go through ThemeQueryCallable, either once through DeferredResult
 * or as LiveData observed on the theme table.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;

import java.util.Collections;
import java.util.List;

public final class ThemeDaoImpl extends ThemeDao {
    public final InsertQuery insertAdapter;
    public final ThemeUpdateAdapter updateAdapter;

    public ThemeDaoImpl(AppDatabase database) {
        super(database);
        this.updateAdapter = new ThemeUpdateAdapter(database);
        this.insertAdapter = new InsertQuery(database, 1) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a themeId of 0 into NULL, so such a theme is written with a
                // NULL id instead of 0; OR ABORT makes a conflicting row abort the statement.
                return "INSERT OR ABORT INTO `theme` (`id`,`type`,`image_preview`,`image_background`,`color_background`,`color_click`,`color_select`,`select`,`default`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportStatement statement, Object entity) {
                // Placeholders are bound in the order of the column list, from 1 for id to 9 for
                // default.
                Theme theme = (Theme) entity;
                statement.bindLong(1, theme.themeId);
                statement.bindLong(2, theme.lockType);
                // A null path is bound with bindNull because bindString does not accept null.
                if (theme.thumbnailPath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, theme.thumbnailPath);
                }
                if (theme.backgroundImage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, theme.backgroundImage);
                }
                statement.bindLong(5, theme.backgroundColor);
                statement.bindLong(6, theme.clickColor);
                statement.bindLong(7, theme.selectColor);
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(8, theme.isSelected ? 1L : 0L);
                statement.bindLong(9, theme.isDefault ? 1L : 0L);
            }
        };
    }

    @Override
    public final DeferredResult<List<Theme>> loadAll() {
        return DeferredResult.fromCallable(new ThemeQueryCallable(this, SqlQuery.obtain(0, "SELECT * FROM theme")));
    }

    @Override
    public final LiveData<List<Theme>> getThemes() {
        return database.tracker.observe(new String[]{"theme"}, new ThemeQueryCallable(this, SqlQuery.obtain(0, "SELECT * FROM theme")));
    }

    @Override
    public final void insertAll(List<Theme> themes) {
        // markTransactionSuccessful is reached only when insertAll returns, and endTransaction
        // runs in finally either way; the whole list is written in one transaction.
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(themes);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insert(Theme theme) {
        // A single theme goes through insertAll as a one-element list and reuses its transaction
        // handling.
        insertAll(Collections.singletonList(theme));
    }

    @Override
    public final void update(Theme theme) {
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            updateAdapter.handle(theme);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the row of theme, matched by its id. */
    @Override
    public final void delete(Theme theme) {
        InsertQuery deleteAdapter = new InsertQuery(database, 0) {
            @Override
            public String createQuery() {
                return "DELETE FROM `theme` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportStatement statement, Object entity) {
                statement.bindLong(1, ((Theme) entity).themeId);
            }
        };
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            deleteAdapter.handle(theme);
            database.markTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
