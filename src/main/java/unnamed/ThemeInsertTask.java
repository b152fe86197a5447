/*
 * Hands the whole list of themes to the repository's theme DAO in a single insertAll call when
 * run, so the caller picks the thread by where it submits the task.
 */
package unnamed;

import com.mileza.applocker.model.Theme;

import java.util.List;

/**
 * Inserts a batch of themes on the thread that runs it.
 */
public final class ThemeInsertTask implements Runnable {
    public final int kind;
    public final AppRepository repository;
    public final List<Theme> themes;

    public ThemeInsertTask(int kind, AppRepository repository, List<Theme> themes) {
        this.kind = kind;
        this.repository = repository;
        this.themes = themes;
    }

    @Override
    public final void run() {
        repository.themeDao.insertAll(themes);
    }
}
