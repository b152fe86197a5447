/*
 * Checks the process start Robolectric performs before the test: the Application must be
 * AppLockApplication. On the same database executor that seeding was queued to, the test then
 * reads the theme table and expects 20 rows. It also expects KEY_INSTALL_FIRST to be set, and
 * decodes one bundled PIN picture to show the theme assets load.
 */
package com.mileza.applocker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DisposableHandle;
import unnamed.LockSettings;
import unnamed.ResultObserver;

/** The process start: the manifest's Application seeds the default lock-screen themes once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    @Test
    public void firstStartSeedsTwentyThemesWithTheirPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppLockApplication);
        // The seeding was queued on the database executor while the Application was created.
        AtomicReference<List<?>> rows = new AtomicReference<>();
        // The read waits 200 ms on the same executor as the seeding, giving the seeding time to
        // finish before loadAll runs.
        Future<?> read = AppDatabase.executor.submit(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
            // Only a success is recorded; an error or no answer leaves rows null, and the size
            // check then fails.
            AppDatabase.getDatabase(app).getThemeDao().loadAll().subscribe(new ResultObserver() {
                @Override
                public void onSubscribe(DisposableHandle d) {
                }

                @Override
                public void onSuccess(Object o) {
                    rows.set((List<?>) o);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        });
        // get blocks until the submitted task has run and rethrows anything it threw, wrapped in
        // ExecutionException.
        read.get();
        assertEquals(20, rows.get().size());
        assertTrue(LockSettings.getInstance(app).getBoolean("KEY_INSTALL_FIRST"));

        try (InputStream in = app.getAssets().open("pin/1.webp")) {
            // Under the NATIVE graphics mode the webp is really decoded, so the width checked
            // below is the file's own; data that cannot be decoded gives null.
            Bitmap picture = BitmapFactory.decodeStream(in);
            assertNotNull(picture);
            assertEquals(90, picture.getWidth());
        }
    }
}
