/*
 * Walks the app from its launcher entry through each screen it opens by itself, up to eight steps.
 * Each step resolves the intent to an activity class, builds and shows it with Robolectric, and
 * runs queued work with settle. It then prints the view tree with print, saves a PNG with save,
 * and follows the next activity the screen started. When the launch.pin property is set, the PIN
 * is written into LockSettings preferences before the first screen is built. It is then typed on
 * any screen that shows a PIN pad and has not moved on by itself.
 */
package com.mileza.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher would: the manifest's launcher alias, the Application, then each
 * screen the app opens, printing its view tree and saving a picture under target/screens/.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Indexed by digit value, so PIN_KEYS[d] is the pad key for digit d: 0 maps to
     * shapeBarLayout10 and 1 to shapeBarLayout. A character that is not a digit gives an index
     * outside 0..9 and throws.
     */
    private static final int[] PIN_KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2,
            R.id.shapeBarLayout3, R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7,
            R.id.shapeBarLayout8, R.id.shapeBarLayout9};

    public static void main(String[] args) {
        // The exit code is 0 only when every test in the class passed, so a shell can check the
        // run.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream in
        // save throws on the first picture.
        screens.mkdirs();
        // -Dlaunch.pin=NNNN starts as a returning user with that PIN and types it on the unlock screen.
        String pin = System.getProperty("launch.pin");
        if (pin != null) {
            // A six-character PIN is stored with KEY_TYPE_LOCK 1 and any other length with 0:
            // "1234" gives 0 and "123456" gives 1. This is written before the first activity
            // exists, so the screens read it.
            unnamed.LockSettings.getInstance(app).preferences.edit().putString("LOGIN", pin)
                    .putInt("KEY_TYPE_LOCK", pin.length() == 6 ? 1 : 0).apply();
        }
        // The cap of eight steps ends a run whose screens keep opening one another.
        for (int step = 1; intent != null && step <= 8; step++) {
            ActivityInfo info = packageManager.getActivityInfo(intent.getComponent(), 0);
            // The launcher entry can be an activity-alias, which Class.forName cannot load;
            // targetActivity names the real class behind it.
            String className = info.targetActivity != null ? info.targetActivity : info.name;
            System.out.println("== " + step + ". " + className + (step == 1 ? " (launcher " + intent.getComponent().getClassName() + ")" : ""));
            // setup runs the lifecycle through resume, and visible attaches the window so the
            // decor view is laid out and has a size for save.
            Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            settle();
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            save(root, new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            View pad = activity.findViewById(R.id.view_pin_code);
            // The PIN is typed only when the screen did not move on by itself and actually has a
            // pad.
            if (next == null && pin != null && pad != null) {
                System.out.println("  typing the PIN");
                for (char c : pin.toCharArray()) {
                    pad.findViewById(PIN_KEYS[c - '0']).performClick();
                }
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // A started intent without a component, such as an implicit system action, cannot be
            // passed to getActivityInfo, so the walk stops there.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    /** Lets the screen's background work and ad timeouts run out, as a user waiting would. */
    private static void settle() throws InterruptedException {
        // Each round sleeps 30 ms of real time for other threads and then advances the main
        // looper's clock by 3 s, running what falls due. Ten rounds give about 30 s of app time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that are not in the resources, such as
                // generated ids. The name is then simply left out of the line.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        // The children of a gone or invisible group are not printed, so a hidden subtree shows as
        // a single line.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // createBitmap throws for a zero width or height, so a view that was never laid out yields
        // a blank 1x1 picture instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
