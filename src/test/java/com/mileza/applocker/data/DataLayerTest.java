/*
 * Checks the data layer against a real SQLite file: the AppRepository DAOs, the insert and update
 * tasks the screens run, the view models that read themes and intruder reports, and the
 * LockSettings preferences. setUp nulls the AppDatabase and LockSettings singletons and routes the
 * lifecycle library's executor to run everything on the calling thread, so LiveData queries return
 * values at once through valueOf. Writes go through inBackground because the DAOs refuse the main
 * thread, and results the view models post to the main looper are drained with idleMain. tearDown
 * restores the default executor and drops the singletons again.
 */
package com.mileza.applocker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.AppViewModel;
import com.mileza.applocker.viewmodel.ReportViewModel;
import com.mileza.applocker.viewmodel.ThemeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppItem;
import unnamed.IntruderRecord;
import unnamed.LockSettings;
import unnamed.ProgressListener;
import unnamed.ReportInsertTask;
import unnamed.AppRepository;
import unnamed.ReportTask;
import unnamed.RepositoryTask;
import unnamed.SetLockedTask;
import unnamed.ThemeInsertTask;

/** The app's own DAO code over a real SQLite file, as the screens and tasks use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private Application app;
    private AppRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before the repository is built, so it opens the database and settings for this
        // test's application rather than reusing an earlier instance.
        AppDatabase.instance = null;
        LockSettings.instance = null;
        // Live queries run at once on the calling thread, as the lifecycle library's test rule does.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Room's LiveData queries run on the disk-IO executor; running them inline means a
                // value is ready as soon as an observer attaches.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // LiveData checks for the main thread through this executor, so answering true
                // lets observeForever be called from the test thread.
                return true;
            }
        });
        repository = new AppRepository(app);
    }

    @After
    public void tearDown() {
        // A null delegate puts back the library's default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** Database writes are refused on the main thread, so tests run them on a worker like the app. */
    private static void inBackground(Runnable task) throws InterruptedException {
        // The task runs on a new thread that join waits for; anything it throws, failed assertions
        // included, is rethrown here inside an AssertionError, so a failure on the worker still
        // fails the test.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    private static <T> T valueOf(LiveData<T> liveData) {
        // Attaching a no-op observer makes the LiveData active, which starts its query; with the
        // inline executor the value is already set when getValue runs.
        liveData.observeForever(value -> { });
        return liveData.getValue();
    }

    private static void idleMain() throws InterruptedException {
        // Results computed on the io scheduler are posted to the main looper.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of a 20 ms sleep and an idle, about one second, so the background
            // scheduler can post and the looper can run what it posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void seededThemesAreReadBackWithTheirColumnMapping() throws Exception {
        // The first constructor argument is the lock type, read back below as 1 for the pattern
        // row.
        Theme pattern = new Theme(1, "file:///android_asset/pattern/29.webp");
        Theme custom = new Theme(0, "file:///android_asset/pin/1.webp");
        custom.thumbnailPath = "/data/preview.png";
        custom.backgroundColor = Color.RED;
        custom.isSelected = true;
        custom.isDefault = false;
        // The insert task's run method is called directly on a worker thread.
        inBackground(new ThemeInsertTask(20, repository, new ArrayList<>(Arrays.asList(pattern, custom))));

        ThemeViewModel viewModel = new ThemeViewModel(app);
        // loadThemes fills themes only after its posted result runs, hence idleMain.
        viewModel.loadThemes();
        idleMain();

        // Rows come back in insertion order; the pattern row keeps the defaults, with a null
        // thumbnail, white clickColor and isDefault true, while the custom row keeps every field
        // set above.
        assertEquals(2, viewModel.themes.size());
        Theme first = (Theme) viewModel.themes.get(0);
        assertEquals(1, first.lockType);
        assertEquals("file:///android_asset/pattern/29.webp", first.backgroundImage);
        assertNull(first.thumbnailPath);
        assertEquals(Color.WHITE, first.clickColor);
        assertTrue(first.isDefault);
        Theme second = (Theme) viewModel.themes.get(1);
        assertEquals("/data/preview.png", second.thumbnailPath);
        assertEquals(Color.RED, second.backgroundColor);
        assertTrue(second.isSelected);
        assertFalse(second.isDefault);

        AtomicReference<Theme> active = new AtomicReference<>();
        // findActiveTheme hands the selected row, here the custom one, to its callback once the
        // main looper runs.
        viewModel.findActiveTheme(active::set);
        idleMain();
        assertEquals("/data/preview.png", active.get().thumbnailPath);
    }

    @Test
    public void lockedAppIsFoundByTheLockedAppsQueryOnly() throws Exception {
        AppItem camera = new AppItem();
        camera.packageName = "com.example.camera";
        camera.label = "Camera";
        AppItem notes = new AppItem();
        notes.packageName = "com.example.notes";
        notes.label = "Notes";
        // RepositoryTask inserts both apps, and SetLockedTask then marks only camera as locked.
        inBackground(new RepositoryTask(repository, new ArrayList<>(Arrays.asList(camera, notes)), 2));
        inBackground(new SetLockedTask(1, repository, Collections.singletonList("com.example.camera"), true));

        // loadApps(1) returns only locked apps: camera with locked true, and not notes.
        List<AppItem> locked = valueOf(new AppViewModel(app).loadApps(1));
        assertEquals(1, locked.size());
        assertEquals("com.example.camera", locked.get(0).packageName);
        assertTrue(locked.get(0).locked);

        // Scanning the same app again keeps its lock.
        AppItem rescanned = new AppItem();
        rescanned.packageName = "com.example.camera";
        rescanned.label = "Camera";
        // A plain insertAll of camera without the flag keeps its lock: loadAll, which returns
        // unlocked apps here, still holds only notes, and loadFiltered(true) still finds one app.
        inBackground(() -> repository.appDao.insertAll(Collections.singletonList(rescanned)));
        List<AppItem> unlocked = valueOf(repository.appDao.loadAll());
        assertEquals(1, unlocked.size());
        assertEquals("com.example.notes", unlocked.get(0).packageName);
        assertEquals(1, valueOf(repository.appDao.loadFiltered(true)).size());
    }

    @Test
    public void openedVaultItemKeepsItsRowWithTheNewOpenTime() throws Exception {
        // The last constructor argument is the type getByType filters on: 2 for the photo and 0
        // for the song.
        MileZa photo = new MileZa("beach", "beach.jpg", "/sdcard/DCIM/beach.jpg", "/sdcard/.vault/2/beach.jpg", 10L, 5L, 0L, 2);
        MileZa song = new MileZa("song", "song.mp3", "/sdcard/Music/song.mp3", "/sdcard/.vault/0/song.mp3", 20L, 6L, 300L, 0);
        inBackground(() -> repository.mileZaDao.insertAll(Arrays.asList(photo, song)));

        List<MileZa> images = (List<MileZa>) valueOf(repository.mileZaDao.getByType(2));
        assertEquals(1, images.size());
        MileZa stored = images.get(0);
        assertEquals("beach.jpg", stored.displayName);
        assertEquals("/sdcard/DCIM/beach.jpg", stored.path);

        // update writes back the row read from the table, so timeOpen changes in place and no row
        // is added; getAll below still counts two.
        stored.timeOpen = 123456L;
        inBackground(() -> repository.mileZaDao.update(stored));

        List<MileZa> afterOpen = (List<MileZa>) valueOf(repository.mileZaDao.getByType(2));
        assertEquals(1, afterOpen.size());
        assertEquals(123456L, afterOpen.get(0).timeOpen);
        // getAll returns its list directly, so the call and its check both run on the worker.
        inBackground(() -> assertEquals(2, repository.mileZaDao.getAll().size()));

        // After the delete through the repository, no type-2 rows remain.
        inBackground(() -> repository.delete(afterOpen.get(0)));
        assertEquals(0, ((List<?>) valueOf(repository.mileZaDao.getByType(2))).size());
    }

    @Test
    public void reportIsInsertedMarkedReadOnLoadAndDeleted() throws Exception {
        ReportViewModel viewModel = new ReportViewModel(app);
        // Inserts one unread report through ReportInsertTask on a worker.
        inBackground(new ReportInsertTask(viewModel, new IntruderRecord("com.example.bank", "/data/selfie.jpg", 1000L), 0));

        List<IntruderRecord> loaded = new ArrayList<>();
        // Starts at -1 so the check below fails if onProgress never runs; its first argument is
        // taken as the unread count.
        int[] unread = {-1};
        viewModel.loadReports(new ProgressListener() {
            @Override
            public void onProgress(int percent, long eta) {
                unread[0] = percent;
            }

            @Override
            public void onItemsLoaded(List<IntruderRecord> items) {
                loaded.addAll(items);
            }

            @Override
            public void onItemLoaded(IntruderRecord item) {
            }
        });
        idleMain();
        // One unread report gives 1 in onProgress, and the loaded item carries the stored image
        // path.
        assertEquals(1, unread[0]);
        assertEquals("/data/selfie.jpg", loaded.get(0).image);

        // Each record is written back as read on the database executor.
        List<IntruderRecord> stored = valueOf(repository.reportDao.getAllRecords());
        // Polls up to 100 times, 20 ms apart, re-querying each round, because the read flag is
        // written on the database executor after loading.
        for (int i = 0; i < 100 && !stored.get(0).read; i++) {
            Thread.sleep(20);
            stored = valueOf(repository.reportDao.getAllRecords());
        }
        assertTrue(stored.get(0).read);

        IntruderRecord seen = stored.get(0);
        // ReportTask on a worker deletes the record and empties the table.
        inBackground(new ReportTask(viewModel, seen, 1));
        assertTrue(valueOf(repository.reportDao.getAllRecords()).isEmpty());
    }

    @Test
    public void writesOnTheMainThreadAreRefused() {
        try {
            // The test thread counts as the main thread, so the insert throws an
            // IllegalStateException whose message mentions the main thread.
            repository.reportDao.insert(new IntruderRecord("com.example.bank", null, 1L));
            fail("a write on the main thread must throw");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("main thread"));
        }
    }

    @Test
    public void passwordAndLockTypeSurviveANewSettingsInstance() {
        LockSettings settings = LockSettings.getInstance(app);
        settings.preferences.edit().putString("LOGIN", "1234").apply();
        settings.putInt(1, "KEY_TYPE_LOCK");
        settings.putBoolean("KEY_FINGERPRINT", true);

        // Dropping the instance makes getInstance build a new one, so the values below are read
        // through a new LockSettings.
        LockSettings.instance = null;
        LockSettings reopened = LockSettings.getInstance(app);
        assertEquals("1234", reopened.preferences.getString("LOGIN", null));
        assertEquals(1, reopened.getInt("KEY_TYPE_LOCK"));
        assertTrue(reopened.getBoolean("KEY_FINGERPRINT"));
        // A key that was never written reads false.
        assertFalse(reopened.getBoolean("KEY_REPORT"));
    }

    @Test
    public void rowsSurviveAReopenButNotAVersionChange() throws Exception {
        IntruderRecord record = new IntruderRecord("com.example.mail", null, 5L);
        inBackground(() -> repository.reportDao.insert(record));

        // A new AppRepository after dropping the instance opens the same file and still finds the
        // inserted report.
        AppDatabase.instance = null;
        AppRepository reopened = new AppRepository(app);
        assertEquals(1, valueOf(reopened.reportDao.getAllRecords()).size());

        // A file from another schema version is rebuilt empty instead of failing to open.
        AppDatabase.instance.openHelper.helper.close();
        // The helper's connection is closed first, then the apps_locker file is opened directly
        // and its stored version set to 2.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("apps_locker").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.setVersion(2);
        raw.close();
        AppDatabase.instance = null;
        // Opening through the app again gives an empty table rather than failing.
        assertTrue(valueOf(new AppRepository(app).reportDao.getAllRecords()).isEmpty());
    }
}
