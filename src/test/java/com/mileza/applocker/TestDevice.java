/*
 * Prepares what the app reads from the device in tests and reads back what the app stored.
 * installApp and usageAccess configure Robolectric's package manager and app-ops shadows.
 * lockedState opens the app's own apps_locker database file directly to read a package's _locked
 * value. settleUntil pumps the main looper until a condition holds or the rounds run out.
 */
package com.mileza.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The device around the app in tests: installed apps, usage access, tbl_apps, and waiting for work. */
public final class TestDevice {
    /**
     * Only static helpers; no instances.
     */
    private TestDevice() {
    }

    /** Installs an app with a launcher activity through the package manager shadow. */
    public static void installApp(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        // The activity class pkg + ".Main" only has to exist in the package manager; no such class
        // is loaded.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = component.getClassName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        // The MAIN/LAUNCHER filter is what makes the package show up in a query for launcher
        // activities.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Usage access as the user left it in system settings (untouched it is MODE_DEFAULT). */
    public static void usageAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The mode is set for this process's uid and the app's package name, which is the pair the
        // app queries for itself.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), mode);
    }

    /** _locked of the package in tbl_apps, or -1 when it has no row (or the app has not made the database yet). */
    public static int lockedState(String pkg) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("apps_locker").getPath();
        // Flags 0 opens read-write without creating the file. A database the app has not made yet
        // therefore throws SQLiteCantOpenDatabaseException, which becomes -1.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, 0);
             Cursor c = db.rawQuery("SELECT _locked FROM tbl_apps WHERE _pkg = ?", new String[]{pkg})) {
            // No row gives -1; if a package had several rows, only the first would be read.
            return c.moveToFirst() ? c.getInt(0) : -1;
        } catch (SQLiteCantOpenDatabaseException notYet) {
            return -1;
        }
    }

    /** Runs the main looper and lets the database and timer threads work, until the condition holds. */
    public static void settleUntil(BooleanSupplier condition, int rounds) throws InterruptedException {
        // The condition is checked before each round, so one that already holds costs no waiting.
        // When the rounds run out the method returns quietly, and the caller's own assertions
        // report the failure.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }
}
