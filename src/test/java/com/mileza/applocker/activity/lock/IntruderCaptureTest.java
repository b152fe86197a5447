/*
 * Drives the lock screen of a locked package through wrong four-digit PINs and reads the report
 * table straight from the app's SQLite file to see what was recorded. setUp stores PIN 2580, lock
 * type 0 and a fail limit of 3 in LockSettings before any screen opens, because the lock screen
 * reads them when it is built. Each wrong PIN is four key taps followed by settle. settle
 * alternates main-looper idling with waits on the lock screen's executor and
 * ReportViewModel.executor, so reports() sees rows written off the main thread.
 */
package com.mileza.applocker.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.viewmodel.ReportViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.LockSettings;

/** Wrong PINs on the lock screen of a locked app record intrusion reports, with a selfie when asked. */
@RunWith(RobolectricTestRunner.class)
public class IntruderCaptureTest {
    /**
     * Pad key ids indexed by digit: KEYS[0] is shapeBarLayout10 and KEYS[d] covers 1 to 9, so in
     * wrongPin '1' - '0' gives 1 and taps R.id.shapeBarLayout.
     */
    private static final int[] KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
            R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7, R.id.shapeBarLayout8,
            R.id.shapeBarLayout9};
    private Application app;
    private LockSettings settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = LockSettings.getInstance(app);
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");
        settings.putInt(3, "KEY_NUMBER_FAIL_PASS");
    }

    @After
    public void tearDown() {
        // Dropping the static singletons makes the next test build fresh ones on its own
        // application instead of reusing this test's database and settings.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** Idles the main looper and lets the capture and report executors finish their work. */
    private static void settle(LockActivity lock) throws Exception {
        // Five rounds are needed because work hops between the main looper and the executors; an
        // empty task submitted and awaited with get() blocks until that executor has run it.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The lock screen's executor can still be null, and then only the report executor is
            // awaited.
            if (lock.executor != null) {
                lock.executor.submit(() -> { }).get();
            }
            ReportViewModel.executor.submit(() -> { }).get();
        }
    }

    private LockActivity openLockScreen() throws Exception {
        Intent intent = new Intent(app, LockActivity.class).putExtra("KEY_PKG", "com.example.bank");
        // setup() takes the activity through create, start and resume, so the pad is live before
        // settle lets startup work finish.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, intent).setup().get();
        settle(lock);
        return lock;
    }

    private static void wrongPin(LockActivity lock) throws Exception {
        for (char c : "1111".toCharArray()) {
            lock.binding.pinCodeView.findViewById(KEYS[c - '0']).performClick();
        }
        settle(lock);
    }

    /** Rows of the report table as "pkg|image". */
    private List<String[]> reports() {
        List<String[]> rows = new ArrayList<>();
        // Opens a separate read-only connection on the app's apps_locker database file and orders
        // by id, so rows come back in insert order; the try block closes the cursor and the
        // connection.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("apps_locker").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT pkg, image FROM report ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return rows;
    }

    @Test
    public void threeWrongPinsWithTheCameraOnTakeOnePhotoReport() throws Exception {
        // With the camera switch on and CAMERA granted, the third failure should carry a photo.
        settings.putBoolean("KEY_OPEN_CAMERA", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LockActivity lock = openLockScreen();
        wrongPin(lock);
        wrongPin(lock);
        // Two failures stay under the limit of 3 set in setUp, so nothing is stored yet.
        assertEquals(0, reports().size());

        wrongPin(lock);
        List<String[]> rows = reports();
        assertEquals(1, rows.size());
        assertEquals("com.example.bank", rows.get(0)[0]);
        // The photo must be written under the app's files directory and hold bytes, not just a
        // path.
        assertTrue(rows.get(0)[1].startsWith(app.getFilesDir().getPath()));
        assertTrue(new File(rows.get(0)[1]).length() > 0);
    }

    @Test
    public void withTheCameraOffAWrongPinRecordsAReportWithoutPhoto() throws Exception {
        // KEY_OPEN_CAMERA is never set here, so no photo is taken even with the permission
        // granted; a single wrong PIN must already store a report, with the empty string in its
        // image column.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        wrongPin(openLockScreen());
        List<String[]> rows = reports();
        assertEquals(1, rows.size());
        assertEquals("", rows.get(0)[1]);
    }
}
