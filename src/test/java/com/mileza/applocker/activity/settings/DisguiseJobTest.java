/*
 * Tests the disguise screen. Choosing the Default, Calculator or Clock icon must leave only that
 * alias as a launcher entry once the screen has stopped. Turning the report switch on makes
 * LockActivity show a fake "unfortunately" dialog for a locked app and then go home. The screen is
 * reached through the settings tab in MainActivity. Aliases are checked by what the package
 * manager lists for the app's launcher intent. tearDown drops the database and settings singletons
 * between tests.
 */
package com.mileza.applocker.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.Screens.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.LockSettings;
import unnamed.SettingsFragment;

/** Disguise: the launcher icon among the three aliases, and the fake "has stopped" dialog. */
@RunWith(RobolectricTestRunner.class)
public class DisguiseJobTest {
    /**
     * Prefix of the alias class names. An alias is this prefix plus a name such as
     * "Clock.SplashActivity".
     */
    private static final String ALIAS = "com.lockapps.fingerprint.hidevideo.hidephoto.applocker.";

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** The launcher entries of this app that the package manager still lists. */
    private static List<String> launcherAliases(Application app) {
        // Only this app's launcher activities are listed, so an alias the screen has disabled no
        // longer appears.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    /** Opens the disguise screen from the Settings page, as a user does. */
    private static ActivityController<DisguiseActivity> openFromSettings() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Clears the intents MainActivity started while launching, so the next one read is the one
        // sent by the disguise item.
        shadowOf(main).clearNextStartedActivities();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                f.requireView().findViewById(R.id.disguiseItemView).performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisguiseActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the intent the settings tab sent, extras included.
        ActivityController<DisguiseActivity> controller = Robolectric.buildActivity(DisguiseActivity.class, next).setup();
        settle();
        return controller;
    }

    @Test
    public void choosingAnIconLeavesExactlyThatLauncherAlias() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DisguiseActivity> controller = openFromSettings();
        DisguiseActivity disguise = controller.get();
        // On a fresh start, the default icon is on and the others are off.
        assertTrue(((Switch) disguise.binding.switchLogoDefault).isChecked());
        assertFalse(((Switch) disguise.binding.switchLogoCalculator).isChecked());

        ((Switch) disguise.binding.switchLogoClock).performClick();
        assertFalse(((Switch) disguise.binding.switchLogoDefault).isChecked());
        // The launcher entries are read only after pause and stop; by then Clock alone must be
        // listed.
        controller.pause().stop();
        assertEquals(List.of(ALIAS + "Clock.SplashActivity"), launcherAliases(app));

        // Back to the plain icon: the Default alias alone again.
        controller = Robolectric.buildActivity(DisguiseActivity.class).setup();
        disguise = controller.get();
        // A new instance shows the stored choice, so Clock is checked.
        assertTrue(((Switch) disguise.binding.switchLogoClock).isChecked());
        ((Switch) disguise.binding.switchLogoDefault).performClick();
        assertFalse(((Switch) disguise.binding.switchLogoClock).isChecked());
        controller.pause().stop();
        assertEquals(List.of(ALIAS + "Default.SplashActivity"), launcherAliases(app));
    }

    @Test
    public void withTheReportSwitchOnALockedAppShowsTheFakeCrashAndGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installs a package labelled "Chat", giving LockActivity a name to put into its dialog
        // message.
        PackageInfo locked = new PackageInfo();
        locked.packageName = "com.example.chat";
        locked.applicationInfo = new ApplicationInfo();
        locked.applicationInfo.packageName = locked.packageName;
        locked.applicationInfo.name = "Chat";
        locked.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(locked);

        DisguiseActivity disguise = openFromSettings().get();
        ((Switch) disguise.binding.switchReport).performClick();
        // The report switch is stored as KEY_REPORT.
        assertTrue(LockSettings.getInstance(app).getBoolean("KEY_REPORT"));

        // LockActivity is opened for that package through KEY_PKG. With KEY_REPORT on, its dialog
        // carries the unfortunately message formatted with "Chat".
        LockActivity lock = Robolectric.buildActivity(LockActivity.class,
                new Intent(app, LockActivity.class).putExtra("KEY_PKG", "com.example.chat")).setup().get();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialog_message_unfortunately, "Chat"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The positive button closes the dialog, starts a home-category intent and finishes the
        // lock screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(lock.isFinishing());
    }
}
