package unnamed;

import android.database.Cursor;

import com.mileza.applocker.model.Theme;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * May run many times, so the query is kept open after each call and released only in finalize.
 */
public final class ThemeQueryCallable implements Callable {
    public final SqlQuery query;
    public final ThemeDao dao;

    public ThemeQueryCallable(ThemeDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Only the cursor is closed per call; the query stays usable.
        Cursor db = SubjectFactory.query(dao.database, query);
        try {
            int id = AdCommonUtils.findColumnIndex(db, "id");
            int type = AdCommonUtils.findColumnIndex(db, "type");
            int imagePreview = AdCommonUtils.findColumnIndex(db, "image_preview");
            int imageBackground = AdCommonUtils.findColumnIndex(db, "image_background");
            int colorBackground = AdCommonUtils.findColumnIndex(db, "color_background");
            int colorClick = AdCommonUtils.findColumnIndex(db, "color_click");
            int colorSelect = AdCommonUtils.findColumnIndex(db, "color_select");
            int select = AdCommonUtils.findColumnIndex(db, "select");
            int defaultIndex = AdCommonUtils.findColumnIndex(db, "default");
            ArrayList itemList = new ArrayList(db.getCount());
            while (db.moveToNext()) {
                Theme theme = new Theme();
                theme.themeId = db.getLong(id);
                theme.lockType = db.getInt(type);
                theme.thumbnailPath = db.isNull(imagePreview) ? null : db.getString(imagePreview);
                // image_background fills backgroundImage. The three color columns fill backgroundColor,
                // clickColor and selectColor in that order.
                theme.backgroundImage = db.isNull(imageBackground) ? null : db.getString(imageBackground);
                theme.backgroundColor = db.getInt(colorBackground);
                theme.clickColor = db.getInt(colorClick);
                theme.selectColor = db.getInt(colorSelect);
                // Stored as integers: any nonzero value is true.
                theme.isSelected = db.getInt(select) != 0;
                theme.isDefault = db.getInt(defaultIndex) != 0;
                itemList.add(theme);
            }
            return itemList;
        } finally {
            db.close();
        }
    }

    /**
     * Releases the query on garbage collection, after which call() can no longer run.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
