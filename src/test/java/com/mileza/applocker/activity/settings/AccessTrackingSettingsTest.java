/*
 * Tests the intruder settings screen. Its two switches and the fail-count popup store
 * KEY_SHOW_DIALOG_REPORT, KEY_OPEN_CAMERA and KEY_NUMBER_FAIL_PASS in LockSettings. The camera
 * switch depends on the CAMERA permission, answered either through an in-app request or the app's
 * system settings page. One test reaches the screen from MainActivity's settings tab; the others
 * build it directly and follow dialogs, the popup menu and permission results. tearDown drops the
 * database and settings singletons, so stored values do not carry between tests.
 */
package com.mileza.applocker.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import unnamed.LockSettings;
import unnamed.SettingsFragment;

/** The intruder-selfie settings: report switch, photo switch with its camera permission, fail count. */
@RunWith(RobolectricTestRunner.class)
public class AccessTrackingSettingsTest {
    /**
     * Robolectric's application. Shadow state set on it, such as granted permissions, applies to
     * activities built afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * Five rounds of a 20 ms real sleep and 3 s of main-looper time, lighter than the vault
     * helper's fifteen rounds.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    private static Class<?> nextScreen(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started; otherwise loads the class named in the intent's
        // component, so it can be compared with a class literal.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private static SettingAccessTrackingActivity open() throws InterruptedException {
        SettingAccessTrackingActivity activity = Robolectric.buildActivity(SettingAccessTrackingActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void theSettingsTabOpensTheScreenThatStoresTheSwitchesAndTheFailCount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Stays null if no SettingsFragment is attached, and the click on the next line then
        // throws.
        SettingsFragment settingsTab = null;
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                settingsTab = (SettingsFragment) fragment;
            }
        }
        settingsTab.requireView().findViewById(R.id.accessTrackingItemView).performClick();
        assertEquals(SettingAccessTrackingActivity.class, nextScreen(main));

        // Camera is granted before the screen opens, so the photo switch turns on without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SettingAccessTrackingActivity activity = open();
        LockSettings prefs = LockSettings.getInstance(app);
        TextView number = activity.findViewById(R.id.text_number);
        // Before any choice, the fail count reads "3 times".
        assertEquals("3 times", number.getText().toString());

        ((Switch) activity.findViewById(R.id.switchAccessTracking)).performClick();
        activity.findViewById(R.id.switchCamera).performClick();
        number.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.seven_time));

        assertTrue(prefs.getBoolean("KEY_SHOW_DIALOG_REPORT"));
        assertTrue(prefs.getBoolean("KEY_OPEN_CAMERA"));
        // Choosing seven_time stores 7 and relabels the count "7 times".
        assertEquals(7, prefs.getInt("KEY_NUMBER_FAIL_PASS"));
        assertEquals("7 times", number.getText().toString());

        activity.findViewById(R.id.btn_report).performClick();
        assertEquals(IntruderDetectiveActivity.class, nextScreen(activity));
        // Clicks every ImageButton child of the toolbar, which takes in its navigation button;
        // that click finishes the screen.
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheCameraPermissionThePhotoSwitchAsksForItAndFollowsTheAnswer() throws Exception {
        // With a rationale due, the dialog requests the permission in the app with code 2000. The
        // last test shows the other branch.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        SettingAccessTrackingActivity activity = open();
        Switch camera = activity.findViewById(R.id.switchCamera);
        LockSettings prefs = LockSettings.getInstance(app);

        // Without the permission, the tap leaves the switch off and stores nothing until an answer
        // comes.
        camera.performClick();
        assertFalse(camera.isChecked());
        assertFalse(prefs.getBoolean("KEY_OPEN_CAMERA"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);

        String[] camera1 = {Manifest.permission.CAMERA};
        // Results are fed straight in: a grant turns the stored flag and the switch on, and a
        // later denial turns both off again.
        activity.onRequestPermissionsResult(2000, camera1, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs.getBoolean("KEY_OPEN_CAMERA"));
        assertTrue(camera.isChecked());
        activity.onRequestPermissionsResult(2000, camera1, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prefs.getBoolean("KEY_OPEN_CAMERA"));
        assertFalse(camera.isChecked());
    }

    @Test
    public void withoutARationaleTheDialogSendsTheUserToTheAppSettings() throws Exception {
        // No rationale and no camera grant: the dialog's positive button opens this app's details
        // page in system settings, named by a "package:" data uri.
        SettingAccessTrackingActivity activity = open();
        activity.findViewById(R.id.switchCamera).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:" + app.getPackageName(), next.getDataString());
    }
}
