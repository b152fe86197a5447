/*
 * Collects the database's DAOs, fetched from AppDatabase in the constructor, for view models to
 * share. It also holds a LiveData update signal and the backup folder paths, which are read when
 * the repository is built.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import java.util.List;

/**
 * The app's DAOs in one place, with the app lists cached once they are first loaded.
 */
public final class AppRepository {
    public final AppItemDao appDao;
    public final MileZaQueries mileZaDao;
    public final ReportDao reportDao;
    public final ThemeDao themeDao;
    /**
     * Not assigned anywhere in this class.
     */
    public LiveData<List<AppItem>> allApps;
    public LiveData<List<AppItem>> filteredApps;
    /** Posted with updateValue after a vault row is written off the database executor. */
    public final MutableLiveData<Boolean> updateSignal = new MutableLiveData<>();
    public final Boolean updateValue = Boolean.TRUE;

    public AppRepository(Context context) {
        AppDatabase database = AppDatabase.getDatabase(context);
        this.appDao = database.getAppDao();
        this.mileZaDao = database.getMediaDao();
        this.reportDao = database.getReportDao();
        this.themeDao = database.getThemeDao();
    }

    /**
     * Delegates straight to mileZaDao without moving to another thread.
     */
    public final void delete(MileZa vault) {
        mileZaDao.delete(vault);
    }

    /** The vault folder that backups copy from, and the folder they copy to. */
    public final String sourcePath = BackupStorage.vaultDir().getPath();
    public final String targetPath = BackupStorage.backupDir().getPath();
    /**
     * The same string as sourcePath.
     */
    public final String backupSource = sourcePath;
}
