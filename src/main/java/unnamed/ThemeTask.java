/*
 * Background writer for single themes coming from ThemeViewModel. run picks the DAO call by kind.
 * Kind 3 passes every stored row through isSame to move the selection flag onto the given theme.
 */
package unnamed;

import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;

import java.util.List;

/**
 * Writes one theme on the thread that runs it. kind 0 updates the row, 1 deletes it, 2 inserts it
 * and 3 makes it the active theme: its row gets select = 1 and every other row select = 0. A theme
 * without an id (one built from the bundled pictures) matches the stored row with the same mode
 * and picture, and is inserted when there is none.
 */
public final class ThemeTask implements Runnable {
    public final ThemeViewModel viewModel;
    public final Theme theme;
    public final int kind;

    public ThemeTask(ThemeViewModel viewModel, Theme theme, int kind) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final ThemeDao dao = viewModel.repository.themeDao;
        switch (kind) {
            case 0:
                dao.update(theme);
                return;
            case 1:
                dao.delete(theme);
                return;
            case 2:
                dao.insert(theme);
                return;
            default:
                // loadAll delivers at once on this thread.
                dao.loadAll().subscribe(new ResultObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                    }

                    @Override
                    public void onSuccess(Object result) {
                        boolean found = false;
                        for (Object item : (List) result) {
                            Theme stored = (Theme) item;
                            boolean same = isSame(stored);
                            found |= same;
                            if (stored.isSelected != same) {
                                stored.isSelected = same;
                                dao.update(stored);
                            }
                        }
                        // No row matched, so every stored row is now unselected, and the theme
                        // itself is inserted already marked selected.
                        if (!found) {
                            theme.isSelected = true;
                            dao.insert(theme);
                        }
                    }

                    // A failed load writes nothing.
                    @Override
                    public void onError(Throwable error) {
                    }
                });
        }
    }

    public final boolean isSame(Theme stored) {
        // A nonzero themeId compares by id alone. An id of 0 falls back to comparing the lock type
        // and both image paths.
        if (theme.themeId != 0) {
            return stored.themeId == theme.themeId;
        }
        return stored.lockType == theme.lockType && HashUtils.areEqual(stored.backgroundImage, theme.backgroundImage)
                && HashUtils.areEqual(stored.thumbnailPath, theme.thumbnailPath);
    }
}
