package com.mileza.applocker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AppFragment;
import unnamed.LockSettings;
import unnamed.MileZaFragment;
import unnamed.SettingsFragment;
import unnamed.ThemeFragment;

/** The main screen a user reaches after the password, and its first page: the apps to lock. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** Lets background work run until the condition holds (database threads are real threads). */
    private static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    private void addLauncherApp(String pkg, String label) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = component.getClassName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Usage access as the user left it in system settings (a fresh device has MODE_DEFAULT). */
    private void setUsageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), mode);
    }

    private void grantLockPermissions() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** tbl_apps as package → _locked. */
    private Map<String, Integer> storedApps() {
        Map<String, Integer> rows = new HashMap<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("apps_locker").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT _pkg, _locked FROM tbl_apps", null)) {
            while (c.moveToNext()) {
                rows.put(c.getString(0), c.getInt(1));
            }
        }
        return rows;
    }

    /** The Unlock tab's list, laid out so its rows exist. */
    private static RecyclerView unlockList(MainActivity main) {
        Fragment apps = main.getSupportFragmentManager().getFragments().get(0);
        Fragment unlockTab = apps.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = unlockTab.requireView().findViewById(R.id.rv_apps);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return list;
    }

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
        assertEquals(AppLockService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        LockSettings settings = LockSettings.getInstance(main);
        assertTrue(settings.getBoolean("KEY_ENABLE_APP"));
        assertEquals(3, settings.getInt("KEY_NUMBER_FAIL_PASS"));

        // The bottom navigation turns the pages and follows a swipe.
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);
        navigation.setSelectedItemId(R.id.nav_settings);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(R.id.nav_vault, navigation.getSelectedItemId());

        // The defaults are written once: a later start keeps what the user chose.
        settings.putBoolean("KEY_ENABLE_APP", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(settings.getBoolean("KEY_ENABLE_APP"));
    }

    @Test
    public void launcherAppsAreListedAndLockingOneStoresIt() throws Exception {
        addLauncherApp("com.example.mail", "Mail");
        addLauncherApp("com.example.bank", "Bank");
        grantLockPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        settleUntil(() -> unlockList(main).getChildCount() == 2);
        RecyclerView list = unlockList(main);

        // No interstitial fills here, so its completion runs at once and the row is stored locked.
        row(list, "Bank").findViewById(R.id.iv_unlocked).performClick();
        settleUntil(() -> storedApps().get("com.example.bank") == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        Map<String, Integer> stored = storedApps();
        assertEquals(Integer.valueOf(1), stored.get("com.example.bank"));
        assertEquals(Integer.valueOf(0), stored.get("com.example.mail"));
    }

    @Test
    public void withoutUsageAccessATapOpensThePermissionSheetThenTheRecommendation() throws Exception {
        addLauncherApp("com.example.bank", "Bank");
        addLauncherApp("com.android.vending", "Store");
        setUsageAccess(AppOpsManager.MODE_DEFAULT);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settleUntil(() -> unlockList(main).getChildCount() == 2);
        row(unlockList(main), "Bank").findViewById(R.id.iv_unlocked).performClick();
        settle();
        assertEquals(0, (int) storedApps().get("com.example.bank"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.usage_request).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.overlay_granted).getVisibility());

        // The usage row opens the system page, then the hint on top of it.
        sheet.findViewById(R.id.llUsageAccessPermission).performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        settle();
        Intent hint = shadowOf(main).getNextStartedActivity();
        assertEquals(GuidelinePermissionActivity.class.getName(), hint.getComponent().getClassName());

        // Back with access granted: the sheet closes and the app offers to lock important apps.
        grantLockPermissions();
        controller.pause().resume();
        settle();
        assertFalse(sheet.isShowing());
        AlertDialog recommend = (AlertDialog) ShadowDialog.getLatestDialog();
        recommend.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settleUntil(() -> storedApps().get("com.android.vending") == 1);
        assertEquals(1, (int) storedApps().get("com.android.vending"));
        assertEquals(0, (int) storedApps().get("com.example.bank"));
    }
}
