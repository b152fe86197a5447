/*
 * Declares the theme data operations over a BaseDatabase: a one-shot load, an observable list, and
 * insert, update and delete of Theme rows. The database is kept for subclasses.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.mileza.applocker.model.Theme;

import java.util.List;

public abstract class ThemeDao {
    public final BaseDatabase database;

    public ThemeDao(BaseDatabase database) {
        this.database = database;
    }

    public abstract DeferredResult<List<Theme>> loadAll();

    public abstract LiveData<List<Theme>> getThemes();

    public abstract void insertAll(List<Theme> themes);

    public abstract void insert(Theme theme);

    public abstract void update(Theme theme);

    public abstract void delete(Theme theme);
}
