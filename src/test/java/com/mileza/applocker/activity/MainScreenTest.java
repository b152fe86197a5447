/*
 * Tests MainActivity on a device set up through TestDevice. It checks the four pages in order, the
 * start of AppLockService, first-run settings written once, and navigation and pager kept in step.
 * The Unlock and Locked lists are found through AppFragment's child fragments and laid out by hand
 * so rows exist. Tapping a row's icon changes _locked in tbl_apps, read back with lockedState.
 * Without usage access, a tap opens a permission sheet instead; coming back with access shows a
 * recommendation that locks the store app.
 */
package com.mileza.applocker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.lock.GuidelinePermissionActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.service.AppLockService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.List;

import unnamed.AppFragment;
import unnamed.LockSettings;
import unnamed.MileZaFragment;
import unnamed.SettingsFragment;
import unnamed.ThemeFragment;

/** The main screen a user reaches after the password, and its first page: the apps to lock. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * The condition never holds, so this always runs all ten rounds, about 30 s of looper time.
     */
    private static void settle() throws InterruptedException {
        settleUntil(() -> false, 10);
    }

    /**
     * Grants both checks the locking path meets in these tests: the usage-stats app-op and drawing
     * over other apps.
     */
    private static void grantLockPermissions() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The Unlock tab's list, laid out so its rows exist. */
    private static RecyclerView unlockList(MainActivity main) {
        return tabList(main, 0);
    }

    /** The list of tab 0 (Unlock) or tab 1 (Locked), laid out so its rows exist. */
    private static RecyclerView tabList(MainActivity main, int tab) {
        // Page 0 of the main screen is AppFragment, and its child fragments are the tabs in the
        // order they were added: 0 Unlock, 1 Locked.
        Fragment apps = main.getSupportFragmentManager().getFragments().get(0);
        Fragment page = apps.getChildFragmentManager().getFragments().get(tab);
        RecyclerView list = page.requireView().findViewById(R.id.rv_apps);
        // Rows only exist after a layout, so measuring and laying out at 320x800 px on every call
        // binds rows for the adapter's current data. The height fits the few apps these tests
        // install.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return list;
    }

    /**
     * Searches only the attached rows by their tv_app_name text; contentEquals compares the
     * characters of any CharSequence. Throws an AssertionError naming the label when no row
     * matches.
     */
    private static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.tv_app_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void theMainScreenHasFourPagesFirstRunDefaultsAndStartsTheLockService() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList(AppFragment.class, MileZaFragment.class, ThemeFragment.class, SettingsFragment.class),
                Arrays.asList(pages.get(0).getClass(), pages.get(1).getClass(), pages.get(2).getClass(), pages.get(3).getClass()));
        // getNextStartedService removes the service intent it returns from the queue.
        assertEquals(AppLockService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        LockSettings settings = LockSettings.getInstance(main);
        assertTrue(settings.getBoolean("KEY_ENABLE_APP"));
        assertEquals(3, settings.getInt("KEY_NUMBER_FAIL_PASS"));

        // The bottom navigation turns the pages and follows a swipe.
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Selecting nav_settings moves the pager to page 3, and moving the pager to page 1 selects
        // nav_vault, so the link works in both directions.
        navigation.setSelectedItemId(R.id.nav_settings);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(R.id.nav_vault, navigation.getSelectedItemId());

        // The defaults are written once: a later start keeps what the user chose.
        settings.putBoolean("KEY_ENABLE_APP", false);
        // The second start uses the same LockSettings instance, since tearDown runs only after the
        // test, so the false must survive its first-run code.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(settings.getBoolean("KEY_ENABLE_APP"));
    }

    @Test
    public void launcherAppsAreListedAndLockingOneStoresIt() throws Exception {
        installApp("com.example.mail", "Mail");
        installApp("com.example.bank", "Bank");
        grantLockPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Waits up to 100 rounds until both installed apps are listed; unlockList lays out again
        // on each check so new rows appear.
        settleUntil(() -> unlockList(main).getChildCount() == 2, 100);
        RecyclerView list = unlockList(main);

        // No interstitial fills here, so its completion runs at once and the row is stored locked.
        row(list, "Bank").findViewById(R.id.iv_unlocked).performClick();
        // lockedState is 1 for locked, 0 for unlocked and -1 when the package has no row.
        settleUntil(() -> lockedState("com.example.bank") == 1, 100);
        // list is the same Unlock RecyclerView, whose adapter now holds only Mail.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, lockedState("com.example.bank"));
        // Mail reads 0 rather than -1, so listing the apps already stored a row for each.
        assertEquals(0, lockedState("com.example.mail"));

        // Each tab holds one state: a locked app moves to tab 1, and back to tab 0 once unlocked.
        row(unlockList(main), "Mail").findViewById(R.id.iv_unlocked).performClick();
        // Once the Locked tab holds both apps, the Unlock tab must hold none.
        settleUntil(() -> tabList(main, 1).getChildCount() == 2, 100);
        assertEquals(0, unlockList(main).getChildCount());
        // On the Locked tab the iv_locked icon unlocks the app.
        row(tabList(main, 1), "Mail").findViewById(R.id.iv_locked).performClick();
        settleUntil(() -> unlockList(main).getChildCount() == 1, 100);
        assertEquals(0, lockedState("com.example.mail"));
        assertEquals(1, unlockList(main).getChildCount());
        // row throws when a label is missing, so these calls work as assertions.
        row(unlockList(main), "Mail");
        assertEquals(1, tabList(main, 1).getChildCount());
        row(tabList(main, 1), "Bank");
    }

    @Test
    public void withoutUsageAccessATapOpensThePermissionSheetThenTheRecommendation() throws Exception {
        installApp("com.example.bank", "Bank");
        installApp("com.android.vending", "Store");
        // Usage access left untouched, while the overlay permission is granted, so only usage
        // access is missing.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        ShadowSettings.setCanDrawOverlays(true);
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settleUntil(() -> unlockList(main).getChildCount() == 2, 100);
        row(unlockList(main), "Bank").findViewById(R.id.iv_unlocked).performClick();
        settle();
        // The tap must not lock anything while usage access is missing.
        assertEquals(0, lockedState("com.example.bank"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // The sheet shows the usage request as still open and the overlay permission as granted.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.usage_request).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.overlay_granted).getVisibility());

        // The usage row opens the system page, then the hint on top of it.
        sheet.findViewById(R.id.llUsageAccessPermission).performClick();
        // This is the system Settings.ACTION_USAGE_ACCESS_SETTINGS action.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        settle();
        // The guideline screen arrives only after settle, so it is posted to the looper rather
        // than started at once.
        Intent hint = shadowOf(main).getNextStartedActivity();
        assertEquals(GuidelinePermissionActivity.class.getName(), hint.getComponent().getClassName());

        // Back with access granted: the sheet closes and the app offers to lock important apps.
        grantLockPermissions();
        // Pausing and resuming acts out the return from system settings; the sheet must have
        // closed afterwards.
        controller.pause().resume();
        settle();
        assertFalse(sheet.isShowing());
        AlertDialog recommend = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the recommendation locks com.android.vending but leaves Bank unlocked, as the
        // checks below require.
        recommend.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settleUntil(() -> lockedState("com.android.vending") == 1, 100);
        assertEquals(1, lockedState("com.android.vending"));
        assertEquals(0, lockedState("com.example.bank"));
    }
}
