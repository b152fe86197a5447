/*
 * Checks the search screen opened from the main screen: typing filters both the unlocked and the
 * locked list, and tapping a row's lock icon moves the app between them and writes its locked
 * state. Three launcher apps are installed and overlay drawing is allowed before each test. The
 * main screen must first scan the apps into the database, which openSearch waits for before
 * building search from the captured intent. Usage access decides whether a tap locks at once or
 * first opens a permission sheet.
 */
package com.mileza.applocker.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.TestDevice.installApp;
import static com.mileza.applocker.TestDevice.lockedState;
import static com.mileza.applocker.TestDevice.settleUntil;
import static com.mileza.applocker.TestDevice.usageAccess;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LockSettings;

/** Search from the apps page: both lists follow the typed text and a tap locks the app. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @Before
    public void installApps() {
        // The labels Mail, Maps and Bank give two apps that share the letters ma and one that does
        // not, which the filter test relies on.
        for (String label : new String[]{"Mail", "Maps", "Bank"}) {
            installApp("com.example." + label.toLowerCase(), label);
        }
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** The main screen scans the launcher apps into tbl_apps; its search button opens the search. */
    private SearchActivity openSearch() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A bank row reading 0 means the scan has stored the apps as unlocked.
        settleUntil(() -> lockedState("com.example.bank") == 0, 300);
        main.findViewById(R.id.search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        // Search is ready once all three unlocked apps are in its adapter.
        settleUntil(() -> activity.unlockAdapter.getItemCount() == 3, 300);
        return activity;
    }

    private static List<String> rows(RecyclerView list) {
        // Exact 320 by 800 specs plus a layout give the RecyclerView a size, so it creates child
        // views; only the rows laid out this way are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void typingFiltersBothListsAndATapLocksTheApp() throws Exception {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        SearchActivity search = openSearch();
        // Nothing is locked yet, so the locked list is hidden.
        assertEquals(View.GONE, search.binding.rvAppsLock.getVisibility());

        ((EditText) search.binding.ivEdit).setText("MA");
        assertEquals(Arrays.asList("Mail", "Maps"), rows(search.binding.rvAppsUnlock));

        // Row 1 of the filtered list is Maps.
        search.binding.rvAppsUnlock.getChildAt(1).findViewById(R.id.iv_unlocked).performClick();
        settleUntil(() -> search.appLockAdapter.getItemCount() == 1, 300);
        assertEquals(1, lockedState("com.example.maps"));
        assertEquals(0, lockedState("com.example.mail"));
        assertEquals(Arrays.asList("Maps"), rows(search.binding.rvAppsLock));
        assertEquals(Arrays.asList("Mail"), rows(search.binding.rvAppsUnlock));

        // The locked list follows the text too.
        ((EditText) search.binding.ivEdit).setText("bank");
        // Maps does not match bank, so the locked list hides again while the unlocked list shows
        // only Bank.
        assertEquals(View.GONE, search.binding.rvAppsLock.getVisibility());
        assertEquals(Arrays.asList("Bank"), rows(search.binding.rvAppsUnlock));

        // The clear button empties the field and both lists show all their apps again.
        search.binding.ivClearSearch.performClick();
        assertEquals("", search.binding.ivEdit.getText().toString());
        // Clearing restores the full counts: Mail and Bank unlocked, Maps locked.
        assertEquals(2, search.unlockAdapter.getItemCount());
        assertEquals(1, search.appLockAdapter.getItemCount());

        // A tap on the locked row takes it from the locked list, not from the unlocked one.
        rows(search.binding.rvAppsLock);
        search.binding.rvAppsLock.getChildAt(0).findViewById(R.id.iv_locked).performClick();
        // Both adapters change at once on the tap; the unlocked count reaches 3 only after the
        // background write and reload.
        assertEquals(0, search.appLockAdapter.getItemCount());
        assertEquals(2, search.unlockAdapter.getItemCount());
        settleUntil(() -> search.unlockAdapter.getItemCount() == 3, 300);
        assertEquals(0, lockedState("com.example.maps"));
    }

    @Test
    public void withoutUsageAccessATapOpensThePermissionSheetAndLocksNothing() throws Exception {
        // MODE_DEFAULT is not the allowed mode, so a tap must ask for permission instead of
        // locking.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        SearchActivity search = openSearch();
        rows(search.binding.rvAppsUnlock);
        search.binding.rvAppsUnlock.getChildAt(0).findViewById(R.id.iv_unlocked).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() != null, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(3, search.unlockAdapter.getItemCount());
        assertEquals(0, lockedState("com.example.mail") + lockedState("com.example.maps") + lockedState("com.example.bank"));

        // Without overlay permission its row opens the overlay settings once.
        ShadowSettings.setCanDrawOverlays(false);
        // With overlay drawing off, the row's click starts the overlay settings; the second read
        // checks that only one such intent was started.
        search.permissionViews.overlayRow.performClick();
        String overlay = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
        assertEquals(overlay, shadowOf(search).getNextStartedActivity().getAction());
        Intent again = shadowOf(search).getNextStartedActivity();
        assertTrue(again == null || !overlay.equals(again.getAction()));
    }
}
