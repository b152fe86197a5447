package unnamed;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.Theme;

public final class ThemeUpdateAdapter extends InsertQuery {
    public ThemeUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    /**
     * Binds by placeholder position: nine SET values, then the id again at index 10 for the WHERE
     * clause. Null strings bind as NULL, and booleans bind as 1 or 0.
     */
    public final void bind(SupportStatement supportStatement, Object obj) {
        Theme theme = (Theme) obj;
        supportStatement.bindLong(1, theme.themeId);
        supportStatement.bindLong(2, (long) theme.lockType);
        String str = theme.thumbnailPath;
        if (str == null) {
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindString(3, str);
        }
        String str2 = theme.backgroundImage;
        if (str2 == null) {
            supportStatement.bindNull(4);
        } else {
            supportStatement.bindString(4, str2);
        }
        supportStatement.bindLong(5, (long) theme.backgroundColor);
        supportStatement.bindLong(6, (long) theme.clickColor);
        supportStatement.bindLong(7, (long) theme.selectColor);
        supportStatement.bindLong(8, (long) (theme.isSelected ? 1 : 0));
        supportStatement.bindLong(9, (long) (theme.isDefault ? 1 : 0));
        supportStatement.bindLong(10, theme.themeId);
    }

    /**
     * Columns pair with fields only by position, so reordering either this list or the binds
     * changes which field lands where.
     */
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `theme` SET `id` = ?,`type` = ?,`image_preview` = ?,`image_background` = ?,`color_background` = ?,`color_click` = ?,`color_select` = ?,`select` = ?,`default` = ? WHERE `id` = ?";
    }
}
