/*
 * Robolectric tests that hide photos through the view model's import, open MediaSelectActivity for
 * type 2, and drive its checkboxes, trash and OK buttons, sort menu and adapter. Each test then
 * compares three things: the vault table read by rows(), the files on disk, and the names the
 * adapter holds. hidden() must run before list(), because list() builds its intent from the app
 * field that hidden() sets. tearDown drops the database and settings singletons and clears the
 * shared MediaStore map, so no rows, files or answers carry into the next test.
 */
package com.mileza.applocker.activity.media;

import static com.mileza.applocker.activity.media.VaultTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.TestDevice;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.LockSettings;
import unnamed.MediaPaths;

/** J12/J13: the vault list of one type opens, restores, deletes and sorts its files. */
@RunWith(RobolectricTestRunner.class)
public class VaultListTest {
    /**
     * Set by hidden() and read by list() and the permission tests; it stays null until hidden()
     * has run.
     */
    private Application app;

    @After
    public void tearDown() {
        // Dropping the singletons makes the next test open a fresh database and fresh settings
        // instead of seeing this test's rows.
        AppDatabase.instance = null;
        LockSettings.instance = null;
        reset();
    }

    /** Photos hidden through the view model's own import, as the picker result does. */
    private List<File> hidden(boolean allFilesAccess, String... names) throws Exception {
        app = device(allFilesAccess);
        List<File> files = new ArrayList<>();
        MileZaViewModel model = new MileZaViewModel(app);
        for (String name : names) {
            File file = deviceFile("Pictures/" + name);
            files.add(file);
            // The import runs on its own executor, off the main thread, as rows() does for reads.
            // get() blocks until it finishes, so each file is in the vault before the next one is
            // imported, and any exception surfaces here. Type 2 matches the type that list()
            // opens.
            Executors.newSingleThreadExecutor().submit(() -> model.insertVault(2, file.getPath(), file.getName())).get();
        }
        return files;
    }

    private MediaSelectActivity list() throws InterruptedException {
        // The "type" 2 and "KEY_PATH" extras pick the photo vault. setup() drives the activity to
        // resumed, and settle() lets the list's query deliver its items before a test reads
        // adapter.items.
        MediaSelectActivity activity = Robolectric.buildActivity(MediaSelectActivity.class, new Intent(app, MediaSelectActivity.class)
                .putExtra("type", 2).putExtra("KEY_PATH", MediaPaths.pathForType(2))).setup().get();
        settle();
        return activity;
    }

    /**
     * Returns the names in adapter order, and the cast expects every item to be a MileZa. Names
     * carry no extension: "a.jpg" is shown as "a", as the assertions below rely on.
     */
    private static List<String> shown(MediaSelectActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.adapter.items) {
            names.add(((MileZa) item).name);
        }
        return names;
    }

    /**
     * Goes through row(), which lays the list out first so that a holder exists for the position
     * before its checkbox is clicked.
     */
    private static void tick(MediaSelectActivity activity, int position) {
        row(activity.binding.rvList, position).findViewById(R.id.checkBox).performClick();
    }

    @Test
    public void restorePutsTheCheckedFileBackAndDropsItsRow() throws Exception {
        // All-files access is granted here, unlike the two tests that expect the storage request.
        List<File> files = hidden(true, "a.jpg", "b.jpg");
        MediaSelectActivity activity = list();
        // The row is found by its name, so the test does not depend on the order the list shows.
        int position = shown(activity).indexOf("a");
        tick(activity, position);
        activity.binding.btnOk.performClick();
        settle();

        // Importing moved both files out of Pictures. The restore brings back only the checked
        // a.jpg to its old path, so b.jpg is still missing there.
        assertTrue(files.get(0).isFile());
        assertFalse(files.get(1).exists());
        // Only the unrestored row is left in the table, and the adapter shows the same single
        // name.
        List<MileZa> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("b", rows.get(0).name);
        assertEquals(List.of("b"), shown(activity));
    }

    @Test
    public void deleteAfterConfirmRemovesFilesAndRowsAndCancelKeepsThem() throws Exception {
        hidden(true, "a.jpg", "b.jpg");
        List<MileZa> before = rows();
        MediaSelectActivity activity = list();
        activity.binding.trash.performClick();  // nothing checked: no question
        assertNull(ShadowDialog.getLatestDialog());

        // selectAll checks both rows. The first trash question is then refused with the negative
        // button, and both rows must still be there.
        activity.binding.selectAll.performClick();
        activity.binding.trash.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, rows().size());

        // The selection survives the refusal, so a second trash tap asks again without checking
        // anything anew.
        activity.binding.trash.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(rows().isEmpty());
        // Uses the rows captured before the delete, since the table is now empty. Both the vault
        // copy at newPath and the original path must be gone.
        for (MileZa row : before) {
            assertFalse(new File(row.newPath).exists());
            assertFalse(new File(row.path).exists());
        }
        // The list's own query answers after the delete; on a busy machine that takes a while.
        TestDevice.settleUntil(() -> activity.binding.viewNoData.getVisibility() == View.VISIBLE, 100);
        assertEquals(View.VISIBLE, activity.binding.viewNoData.getVisibility());
    }

    @Test
    public void sortByNameOrdersTheListAndTheSecondTapReversesIt() throws Exception {
        // Hidden as b, c, a, so neither insertion order nor its reverse matches either sorted
        // result.
        hidden(true, "b.jpg", "c.jpg", "a.jpg");
        MediaSelectActivity activity = list();
        // The menu dialog stays open and its sortByName item is tapped twice: first ascending,
        // then descending. Each reorder is checked at once, with no settle in between.
        activity.binding.more.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.sortByName).performClick();
        assertEquals(List.of("a", "b", "c"), shown(activity));
        menu.findViewById(R.id.sortByName).performClick();
        assertEquals(List.of("c", "b", "a"), shown(activity));
    }

    @Test
    public void anOpenedPhotoShowsFullScreenAndItsTrashDeletesIt() throws Exception {
        hidden(true, "a.jpg");
        MediaSelectActivity activity = list();
        // Clicking the only row starts the detail screen. The started intent is read back and
        // built by hand into a DetailImageActivity.
        row(activity.binding.rvList, 0).performClick();
        Intent open = next(activity);
        assertEquals(DetailImageActivity.class.getName(), open.getComponent().getClassName());
        DetailImageActivity detail = Robolectric.buildActivity(DetailImageActivity.class, open).setup().get();
        settle();
        MileZa row = rows().get(0);
        // Opening the photo stores a positive timeOpen on its row.
        assertTrue(row.timeOpen > 0);
        assertFalse(detail.isFinishing());

        // A single tap on the detail screen's trash finishes that screen and removes both the row
        // and the vault file at newPath.
        detail.findViewById(R.id.trash).performClick();
        settle();
        assertTrue(detail.isFinishing());
        assertTrue(rows().isEmpty());
        assertFalse(new File(row.newPath).exists());
    }

    @Test
    public void withoutStorageAccessAskingForItComesFirst() throws Exception {
        // Without all-files access, the row click requests permissions with code 2000 instead of
        // opening the photo.
        hidden(false, "a.jpg");
        MediaSelectActivity activity = list();
        row(activity.binding.rvList, 0).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(activity).getAction());
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The detail screen is built directly, with the row as its "KEY_MEDIA_VAULT" extra, to
        // check that it asks too. Its positive answer opens the all-files-access settings screen.
        Intent open = new Intent(app, DetailImageActivity.class).putExtra("KEY_MEDIA_VAULT", rows().get(0));
        DetailImageActivity detail = Robolectric.buildActivity(DetailImageActivity.class, open).setup().get();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", next(detail).getAction());
    }

    @Test
    public void aRowReusedForAFileWithoutDurationShowsNone() throws Exception {
        hidden(true, "a.jpg", "b.jpg");
        MediaSelectActivity activity = list();
        // Only item 0 gets a duration (65000). The test then binds one holder to item 0 and then
        // to item 1, to check that item 1's bind clears the text left by item 0.
        activity.adapter.items.get(0).duration = 65000;
        // The holder is created by hand, so one view is reused for two positions, as a recycled
        // row would be.
        RecyclerView.ViewHolder row = activity.adapter.onCreateViewHolder(activity.binding.rvList, 0);
        activity.adapter.onBindViewHolder(row, 0);
        activity.adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.durationView)).getText().toString());
    }

    @Test
    public void askingForStorageWithoutItOffersToLeaveTheScreen() throws Exception {
        hidden(false, "a.jpg");
        MediaSelectActivity activity = list();
        // Calling requestStoragePermission directly shows its dialog. Refusing it with the
        // negative button finishes the list screen.
        activity.requestStoragePermission();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
