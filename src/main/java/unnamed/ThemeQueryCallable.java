/*
 * Runs a theme query against the owning ThemeDao's database and turns every row into a Theme,
 * returned as a list. Each call opens and closes its own cursor, but the query outlives calls and
 * is released only from finalize, so one instance can be called repeatedly until it is
 * garbage-collected. No main-thread check is made here; the caller decides which thread call()
 * runs on.
 */
package unnamed;

import android.database.Cursor;

import com.mileza.applocker.model.Theme;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ThemeQueryCallable implements Callable {
    public final SqlQuery query;
    public final ThemeDao dao;

    public ThemeQueryCallable(ThemeDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = SubjectFactory.query(dao.database, query);
        try {
            int idIndex = AdCommonUtils.findColumnIndex(cursor, "id");
            int typeIndex = AdCommonUtils.findColumnIndex(cursor, "type");
            int imagePreviewIndex = AdCommonUtils.findColumnIndex(cursor, "image_preview");
            int imageBackgroundIndex = AdCommonUtils.findColumnIndex(cursor, "image_background");
            int colorBackgroundIndex = AdCommonUtils.findColumnIndex(cursor, "color_background");
            int colorClickIndex = AdCommonUtils.findColumnIndex(cursor, "color_click");
            int colorSelectIndex = AdCommonUtils.findColumnIndex(cursor, "color_select");
            int selectIndex = AdCommonUtils.findColumnIndex(cursor, "select");
            int defaultIndex = AdCommonUtils.findColumnIndex(cursor, "default");
            // Sized from getCount, so an empty result yields an empty list rather than null.
            ArrayList itemList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Theme theme = new Theme();
                theme.themeId = cursor.getLong(idIndex);
                theme.lockType = cursor.getInt(typeIndex);
                theme.thumbnailPath = cursor.isNull(imagePreviewIndex) ? null : cursor.getString(imagePreviewIndex);
                // image_background fills backgroundImage. The three color columns fill backgroundColor,
                // clickColor and selectColor in that order.
                theme.backgroundImage = cursor.isNull(imageBackgroundIndex) ? null : cursor.getString(imageBackgroundIndex);
                theme.backgroundColor = cursor.getInt(colorBackgroundIndex);
                theme.clickColor = cursor.getInt(colorClickIndex);
                theme.selectColor = cursor.getInt(colorSelectIndex);
                // SQLite has no boolean type; the select and default columns hold integers, and
                // any nonzero value, not only 1, reads as true.
                theme.isSelected = cursor.getInt(selectIndex) != 0;
                theme.isDefault = cursor.getInt(defaultIndex) != 0;
                itemList.add(theme);
            }
            return itemList;
        } finally {
            // The cursor closes even if reading a row throws, while the query stays open for later
            // calls.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
