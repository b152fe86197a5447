/*
 * Updates one theme row. createQuery supplies the statement, and bind fills its ten placeholders
 * from a Theme, using the theme id twice: once as the new id value and once in the WHERE clause
 * that picks the row.
 */
package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;

public final class ThemeUpdateAdapter extends InsertQuery {
    public ThemeUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    /**
     * The bind order must match createQuery: 1 is the id, 2 the lock type for type, 3 and 4 the
     * nullable image paths, 5 to 7 the colours, 8 and 9 the booleans as 0 or 1, and 10 the id for
     * WHERE.
     */
    public final void bind(SupportStatement supportStatement, Object entity) {
        Theme theme = (Theme) entity;
        supportStatement.bindLong(1, theme.themeId);
        supportStatement.bindLong(2, theme.lockType);
        String thumbnailPath = theme.thumbnailPath;
        // A null string is bound with bindNull instead of being passed to bindString.
        if (thumbnailPath == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, thumbnailPath);
        }
        String backgroundImage = theme.backgroundImage;
        if (backgroundImage == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, backgroundImage);
        }
        supportStatement.bindLong(5, theme.backgroundColor);
        supportStatement.bindLong(6, theme.clickColor);
        supportStatement.bindLong(7, theme.selectColor);
        supportStatement.bindLong(8, (theme.isSelected ? 1 : 0));
        supportStatement.bindLong(9, (theme.isDefault ? 1 : 0));
        supportStatement.bindLong(10, theme.themeId);
    }

    public final String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement and undoes that
        // statement's changes.
        return "UPDATE OR ABORT `theme` SET `id` = ?,`type` = ?,`image_preview` = ?,`image_background` = ?,`color_background` = ?,`color_click` = ?,`color_select` = ?,`select` = ?,`default` = ? WHERE `id` = ?";
    }
}
