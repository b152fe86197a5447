/*
 * Seeds two intrusion reports for one installed package: an older one without a photo and a newer
 * one pointing at a small JPEG. The tests then check the list screen, the detail screen, the
 * delete and clear-all dialogs, and the main screen's unread-reports popup. Rows are read back
 * straight from the SQLite file by stored(), which folds the read flag into each time. settle
 * alternates waits on ReportViewModel.executor, short real sleeps for image-loading threads and
 * main-looper idling. Robolectric only records started activities, so each next screen is built
 * from the captured intent.
 */
package com.mileza.applocker.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.viewmodel.ReportViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import unnamed.AdCommonUtils;
import unnamed.IntruderRecord;
import unnamed.LockSettings;
import unnamed.AppRepository;

/** The intrusion reports: list, detail, delete one or all, and the "you had intrusions" popup. */
@RunWith(RobolectricTestRunner.class)
public class IntruderReportsTest {
    private static final long OLDER = 1_700_000_000_000L;
    /**
     * One hour after OLDER in milliseconds, so the two rows sort apart and newest-first puts this
     * one on top.
     */
    private static final long NEWER = OLDER + 3_600_000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A fake installed package labelled Bank lets the screens resolve the report's package to
        // the title the assertions expect.
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.example.bank";
        bank.applicationInfo = new ApplicationInfo();
        bank.applicationInfo.packageName = bank.packageName;
        bank.applicationInfo.nonLocalizedLabel = "Bank";
        shadowOf(app.getPackageManager()).installPackage(bank);
        // A real 8x8 JPEG gives the image loader something it can decode for the report that has a
        // photo.
        File photo = new File(app.getFilesDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppRepository repository = new AppRepository(app);
        // Both inserts run on the executor the screens also use and are awaited, so the rows exist
        // before any activity is built; the older one's empty image path means it has no photo.
        ReportViewModel.executor.submit(() -> {
            repository.reportDao.insert(new IntruderRecord("com.example.bank", "", OLDER));
            repository.reportDao.insert(new IntruderRecord("com.example.bank", photo.getPath(), NEWER));
        }).get();
    }

    @After
    public void tearDown() {
        // Clearing the singletons keeps this test's database and settings out of the next test.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    private static void settle() throws Exception {
        // Each of the eight rounds does an executor wait, a 20 ms real sleep for threads outside
        // that executor, and one second of main-looper time, because results hop from background
        // threads back to the looper.
        for (int i = 0; i < 8; i++) {
            ReportViewModel.executor.submit(() -> { }).get();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Times of the stored reports in id order, with 1 added where the report is read. */
    private String stored() {
        StringBuilder rows = new StringBuilder();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("apps_locker").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT time + read FROM report ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getLong(0)).append(' ');
            }
        }
        // Values are joined by spaces and trimmed, so an empty table gives the empty string.
        return rows.toString().trim();
    }

    private String time(long millis) {
        // Builds the expected text through the same formatting helper the screens use, so the
        // assertions match whatever format it produces.
        return app.getString(R.string.time, AdCommonUtils.formatDateTime(millis));
    }

    /** The photo Glide puts in the view's image, waiting for its decoder threads. */
    private static Object photo(View view) throws Exception {
        ImageView image = view.findViewById(R.id.image);
        // Tries up to 50 settles and returns null if no drawable ever arrives, which the callers'
        // assertNotNull reports.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            settle();
        }
        return image.getDrawable();
    }

    /** Taps the toolbar's back arrow. */
    private static void back(Activity activity) throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation arrow is an ImageButton child of the toolbar, and every such child gets
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
    }

    private static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The report list screen's rows, laid out. */
    private static RecyclerView reportList() throws Exception {
        IntruderDetectiveActivity list = Robolectric.buildActivity(IntruderDetectiveActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // measure(0, 0) passes unspecified specs; the layout with a 480 by 800 frame is what makes
        // the RecyclerView create the child rows that getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        settle();
        return rows;
    }

    @Test
    public void theListShowsNewestFirstAndTheDetailDeletesItsReport() throws Exception {
        RecyclerView rows = reportList();
        IntruderDetectiveActivity list = (IntruderDetectiveActivity) rows.getContext();
        // Child 0 is the NEWER report although it was inserted second, so the list is sorted by
        // time, newest first.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("Bank", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(time(NEWER), ((TextView) first.findViewById(R.id.time)).getText().toString());
        assertNotNull(photo(first));
        assertEquals(time(OLDER), ((TextView) rows.getChildAt(1).findViewById(R.id.time)).getText().toString());

        first.performClick();
        // The click only records the intent, and the detail screen is built from it next.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailIntruderDetectiveActivity.class.getName(), open.getComponent().getClassName());
        DetailIntruderDetectiveActivity detail = Robolectric.buildActivity(DetailIntruderDetectiveActivity.class, open).setup().get();
        settle();
        assertEquals("Bank", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(time(NEWER), ((TextView) detail.findViewById(R.id.textView7)).getText().toString());
        assertNotNull(photo(detail.getWindow().getDecorView()));
        // The back arrow finishes the list screen while the detail screen stays built.
        back(list);
        assertTrue(list.isFinishing());

        // Deleting from the detail screen removes only the NEWER row; the OLDER row left behind is
        // still unread, so its value is plain OLDER.
        detail.findViewById(R.id.clear).performClick();
        confirm();
        assertTrue(detail.isFinishing());
        assertEquals(String.valueOf(OLDER), stored());
    }

    @Test
    public void aRowReusedForAReportWithoutPhotoDropsTheLastPhoto() throws Exception {
        RecyclerView rows = reportList();
        View first = rows.getChildAt(0);
        assertNotNull(photo(first));
        // Rebinds the row that showed the photo to position 1, the report with an empty image
        // path, which must leave its image view without a drawable.
        rows.getAdapter().onBindViewHolder(rows.getChildViewHolder(first), 1);
        settle();
        assertNull(((ImageView) first.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void clearAllEmptiesTheReportsAfterConfirming() throws Exception {
        IntruderDetectiveActivity list = Robolectric.buildActivity(IntruderDetectiveActivity.class).setup().get();
        settle();
        list.findViewById(R.id.clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(OLDER + " " + NEWER, stored());

        list.findViewById(R.id.clear).performClick();
        confirm();
        assertEquals("", stored());
        // With no rows left, the list view is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void aDetailForAPositionWithoutReportCloses() throws Exception {
        // Position 2 lies past the two seeded reports, which sit at 0 and 1.
        Intent intent = new Intent(app, DetailIntruderDetectiveActivity.class).putExtra("position", 2);
        DetailIntruderDetectiveActivity detail = Robolectric.buildActivity(DetailIntruderDetectiveActivity.class, intent).setup().get();
        settle();
        assertTrue(detail.isFinishing());
    }

    private int reportPopups() {
        // The popup message is formatted with the unread count, 2 here; ShadowDialog keeps every
        // dialog shown during the test, so the count adds up across the MainActivity instances
        // built below.
        String message = app.getString(R.string.g2_report_message, 2);
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            count += text != null && message.equals(text.getText().toString()) ? 1 : 0;
        }
        return count;
    }

    /** Only with the report switch on; the dialog leads to the reports. */
    @Test
    public void theAppListPopsUpOnceForUnreadReportsAndMarksThemRead() throws Exception {
        // With the report switch still off there is no popup, and both rows stay unread.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(0, reportPopups());
        assertEquals(OLDER + " " + NEWER, stored());

        LockSettings.getInstance(app).putBoolean("KEY_SHOW_DIALOG_REPORT", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(1, reportPopups());
        // The positive button opens the report list and marks both rows read.
        confirm();
        assertEquals(IntruderDetectiveActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Marking them read finishes on another thread, so this polls up to 50 times with 20 ms
        // sleeps until both values have gained 1.
        for (int i = 0; i < 50 && !stored().equals((OLDER + 1) + " " + (NEWER + 1)); i++) {
            Thread.sleep(20);
        }
        assertEquals((OLDER + 1) + " " + (NEWER + 1), stored());

        // A third main screen finds no unread rows, so the total stays at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(1, reportPopups());
    }
}
