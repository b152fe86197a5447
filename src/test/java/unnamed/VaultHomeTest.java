/*
 * Robolectric tests of the vault page that MainActivity hosts. Each test prepares a device with
 * device(true) and may hide files through MileZaViewModel before the activity exists. It then
 * builds MainActivity and finds its MileZaFragment to check tiles, tabs, clicks and results. Files
 * are hidden on a worker thread and the test waits for that work, so the rows are in the database
 * before the page is built. Clicks that leave the page are read back as intents that Robolectric
 * recorded, and their answers are fed straight into the fragment's onRequestPermissionsResult and
 * onActivityResult.
 */
package unnamed;

import static com.mileza.applocker.activity.media.VaultTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** Vault home (J10 entry, J14): tile counts, recently opened tab, storage asks, picks from the plus, backup banner. */
@RunWith(RobolectricTestRunner.class)
public class VaultHomeTest {
    /** What Android 13 and up grant for storage; the manifest caps the old pair at 32 and 29. */
    private static final String[] MEDIA_READS = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
    /**
     * The application that device(true) returns at the start of each test; hide builds its view
     * model with it, and the tests grant permissions on it.
     */
    private Application app;

    @After
    public void tearDown() {
        // Nulls the static AppDatabase and LockSettings instances so the next test does not start
        // from the ones this test left set.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }




    /** Hides a file of the type through the view model's import, off the main thread as the app does. */
    private MileZa hide(int type, String relative, boolean opened) throws Exception {
        MileZaViewModel model = new MileZaViewModel(app);
        String path = deviceFile(relative).getPath();
        // get() blocks until the import and any open mark are done, so the rows exist before
        // main() builds the page; a failure inside the task is rethrown from get().
        return Executors.newSingleThreadExecutor().submit(() -> {
            model.insertVault(type, path, new File(path).getName());
            for (Object row : model.repository.mileZaDao.getAll()) {
                MileZa item = (MileZa) row;
                // Only the row with this exact path changes, and only when opened is true:
                // timeOpen becomes 5 and the row goes through MileZaTask, which is how the first
                // test gets a file into the All tab.
                if (item.path.equals(path) && opened) {
                    item.timeOpen = 5;
                    new MileZaTask(model, item, 0).run();
                }
            }
            return (MileZa) null;
        }).get();
    }

    private MileZaFragment home(MainActivity activity) {
        // Returns the first MileZaFragment attached to the activity; the AssertionError below
        // fails the test when the page is not among the support fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MileZaFragment) {
                return (MileZaFragment) fragment;
            }
        }
        throw new AssertionError("no vault page");
    }

    private MainActivity main() throws InterruptedException {
        // setup() takes the activity through create, start and resume, and settle() runs after it,
        // before any check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void tilesCountEachTypeAndTheAllTabListsOnlyOpenedFiles() throws Exception {
        app = device(true);
        // Two type 2 files with only a.jpg opened, plus one type 1 file: the image tile counts 2,
        // video 1, sound 0 and all 3, while the All tab (tabTypes 0) holds just the opened a.jpg.
        hide(2, "DCIM/a.jpg", true);
        hide(2, "DCIM/b.jpg", false);
        hide(1, "Movies/c.mp4", false);
        MileZaFragment vault = home(main());
        assertEquals("2", vault.binding.numberImage.getText().toString());
        assertEquals("1", vault.binding.numberVideo.getText().toString());
        assertEquals("0", vault.binding.numberSound.getText().toString());
        assertEquals("3", vault.binding.numberAll.getText().toString());
        MediaTypeFragment all = vault.tabTypes.get(0);
        assertEquals(1, all.adapter.getItemCount());

        // A row that hid the missing duration of one item shows the duration of the next.
        RecyclerView.ViewHolder row = all.adapter.onCreateViewHolder(all.binding.rvList, 0);
        // This first bind uses the item's own duration, and the rebind after setting 65000 reuses
        // the same holder.
        all.adapter.onBindViewHolder(row, 0);
        all.adapter.items.get(0).duration = 65000;
        all.adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.duration).getVisibility());
    }

    @Test
    public void aTileAsksForStorageFirstAndOpensItsAlbumsOnceGranted() throws Exception {
        app = device(true);
        MainActivity activity = main();
        MileZaFragment vault = home(activity);
        // No storage permission has been granted yet, so the click starts the system permission
        // request, which Robolectric records as a started activity with that action.
        vault.binding.image.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(MEDIA_READS);
        // The fragment gets the answer directly as request code 2000 with three zeros, zero being
        // PERMISSION_GRANTED, after the shadow grant so that a permission check also passes.
        vault.onRequestPermissionsResult(2000, MEDIA_READS, new int[]{0, 0, 0});
        settle();
        Intent albums = shadow.getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), albums.getComponent().getClassName());
        // A default of -9 makes a missing type extra fail the check; type 2 is the image tile's
        // type, as in the first test.
        assertEquals(2, albums.getIntExtra("type", -9));
    }

    @Test
    public void photosPickedFromThePlusGoIntoTheVault() throws Exception {
        app = device(true);
        // Its path is what the picker result hands back, and the last checks expect the file to be
        // gone from it.
        String one = deviceFile("DCIM/one.jpg").getPath();
        MainActivity activity = main();
        MileZaFragment vault = home(activity);
        vault.binding.tabPlus.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("androidx.appcompat.mediapicker.activity.MediaPickerActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>(List.of(one));
        // Request code 2222 with RESULT_OK and the paths under output is how the fragment receives
        // the picked photos; after settle() the file has left its device path and the image tile
        // counts 1.
        vault.onActivityResult(2222, Activity.RESULT_OK, new Intent().putStringArrayListExtra("output", paths));
        settle();
        assertFalse(new File(one).exists());
        assertEquals("1", vault.binding.numberImage.getText().toString());
    }

    @Test
    public void theBackupBannerShowsOnceForVaultDataAndItsButtonCopiesTheVault() throws Exception {
        app = device(true);
        shadowOf(app).grantPermissions(MEDIA_READS);
        hide(2, "DCIM/a.jpg", false);
        MileZaFragment vault = home(main());
        // With one hidden image, the banner is shown on the first load.
        assertEquals(View.VISIBLE, vault.binding.viewBackUp.getVisibility());

        vault.binding.btnConfirm.performClick();
        settle();
        assertEquals(View.GONE, vault.binding.viewBackUp.getVisibility());
        assertTrue(LockSettings.getInstance(app).getBoolean("KEY_BACK_UP"));
        assertTrue(BackupStorage.containsFiles(BackupStorage.backupDir()));

        // Only the database instance is dropped before the second activity, so that page reads the
        // vault again while LockSettings still holds KEY_BACK_UP, and the banner stays hidden.
        AppDatabase.instance = null;
        assertEquals(View.GONE, home(main()).binding.viewBackUp.getVisibility());
    }

    @Test
    public void anEmptyVaultNeverShowsTheBanner() throws Exception {
        app = device(true);
        MileZaFragment vault = home(main());
        assertEquals(View.GONE, vault.binding.viewBackUp.getVisibility());
        // Even with nothing to back up, loading the page ends with KEY_BACK_UP true, the flag the
        // confirm button sets in the backup test.
        assertTrue(LockSettings.getInstance(app).getBoolean("KEY_BACK_UP"));
    }
}
