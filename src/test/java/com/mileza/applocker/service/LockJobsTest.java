/*
 * Drives the app-lock flow end to end under Robolectric. setUp stores the PIN 2580 and marks only
 * the Bank package locked, and startService lets MainActivity start AppLockService and waits for
 * its locked list. nextLockScreen then feeds a fake foreground event and collects any lock screen
 * the service launches, and that very intent builds the lock screen that is fed keypad clicks or
 * pattern strokes. The database and settings singletons are shared statics, so tearDown clears
 * them after every test.
 */
package com.mileza.applocker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.TestDevice.installApp;
import static com.mileza.applocker.TestDevice.settleUntil;
import static com.mileza.applocker.TestDevice.usageAccess;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.widget.LockPatternView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

import unnamed.AppItem;
import unnamed.LockSettings;
import unnamed.AppRepository;

/** Opening a locked app: the service sees it in front and the lock screen lets only the password through. */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {
    /**
     * Keypad button ids indexed by digit, so KEYS[c - '0'] turns a character into its button: '2',
     * '5', '8', '0' press shapeBarLayout2, 5, 8 and then shapeBarLayout10, while any non-digit
     * falls outside 0 to 9 and throws.
     */
    private static final int[] KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
            R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7, R.id.shapeBarLayout8,
            R.id.shapeBarLayout9};
    private static final String BANK = "com.example.bank";
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<AppLockService> serviceController;

    @Before
    public void setUp() throws Exception {
        installApp(BANK, "Bank");
        installApp("com.example.mail", "Mail");
        LockSettings settings = LockSettings.getInstance(app);
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        AppItem bank = new AppItem();
        bank.packageName = BANK;
        AppItem mail = new AppItem();
        mail.packageName = "com.example.mail";
        AppRepository repository = new AppRepository(app);
        // Runs on the database's own executor, and get() blocks until it is done, so both rows
        // exist and Bank is locked before the service reads them; an exception inside the block
        // resurfaces here.
        AppDatabase.executor.submit(() -> {
            repository.appDao.insertAll(java.util.Arrays.asList(bank, mail));
            repository.appDao.setLocked(Collections.singletonList(BANK), true);
        }).get();
        // Both permissions are granted for every test; withoutUsageAccessNothingIsLocked takes
        // usage access back before starting the service.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        if (serviceController != null) {
            serviceController.destroy();
        }
        // Each test gets a fresh application, so singletons left set would keep the previous
        // test's context and data.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** The main screen starts the service; it loads the locked apps and polls the foreground app. */
    private AppLockService startService() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity has already asked for the service; its recorded start intent is replayed
        // here, and create() runs only onCreate.
        serviceController = Robolectric.buildService(AppLockService.class, shadowOf(main).getNextStartedService()).create();
        AppLockService service = serviceController.get();
        // The locked packages load asynchronously, so this waits for the list with at most 200
        // settle rounds.
        settleUntil(() -> !service.lockedApps.isEmpty(), 200);
        return service;
    }

    /**
     * Posts an ACTIVITY_RESUMED event for the package, stamped now, and waits up to rounds for the
     * service to launch something. peek leaves the launch queued and get then removes it, so each
     * call sees only launches made since the previous one. If none came, settleUntil gives up
     * after the rounds and null is returned.
     */
    private Intent nextLockScreen(AppLockService service, String resumedPackage, int rounds) throws InterruptedException {
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(resumedPackage, System.currentTimeMillis(),
                UsageEvents.Event.ACTIVITY_RESUMED);
        settleUntil(() -> shadowOf(service).peekNextStartedActivity() != null, rounds);
        return shadowOf(service).getNextStartedActivity();
    }

    private static void type(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            pad.findViewById(KEYS[c - '0']).performClick();
        }
    }

    @Test
    public void aLockedAppInFrontOpensTheLockScreenThatTakesOnlyTheRightPin() throws Exception {
        AppLockService service = startService();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("app_lock"));

        // Mail is installed but not locked, so 50 rounds pass with no launch.
        assertNull(nextLockScreen(service, "com.example.mail", 50));
        Intent lock = nextLockScreen(service, BANK, 200);
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(BANK, lock.getStringExtra("KEY_PKG"));

        // setup() takes the lock screen through create, start and resume with the intent the
        // service sent.
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, lock).setup();
        LockActivity screen = controller.get();
        settleUntil(() -> screen.binding.pinCodeView.getVisibility() == View.VISIBLE, 100);
        assertEquals(app.getString(R.string.title_enter_4_pin_code), screen.binding.titleView.getText().toString());
        // A wrong four-digit PIN keeps the screen open, counts one failure and shows the error
        // line on the pad.
        type(screen.binding.pinCodeView, "1111");
        assertFalse(screen.isFinishing());
        assertEquals(1, screen.failCount);
        assertEquals(app.getString(R.string.title_incorrect_password),
                ((TextView) screen.binding.pinCodeView.findViewById(R.id.title_err)).getText().toString());

        type(screen.binding.pinCodeView, "2580");
        assertTrue(screen.isFinishing());
        // The screen is taken through pause, stop and destroy before waiting for the service to
        // clear isLocking, so the later foreground events are judged with no lock in progress.
        controller.pause().stop().destroy();
        settleUntil(() -> !service.isLocking, 100);
        assertFalse(service.isLocking);
        // The app just let through stays open; after the home screen it locks again.
        assertNull(nextLockScreen(service, BANK, 50));
        assertNull(nextLockScreen(service, "com.android.launcher", 50));
        assertNotNull(nextLockScreen(service, BANK, 200));
    }

    @Test
    public void aPatternLockTakesTheDrawnPatternAndNoPackageMeansNoLock() throws Exception {
        // Pattern type 2 with LOGIN 0125: the password is read as dot ids, 0, 1 and 2 across the
        // top row and 5 at the middle right.
        LockSettings.getInstance(app).preferences.edit().putString("LOGIN", "0125").putInt("KEY_TYPE_LOCK", 2).apply();
        Intent intent = new Intent(app, LockActivity.class).putExtra("KEY_PKG", BANK);
        LockActivity screen = Robolectric.buildActivity(LockActivity.class, intent).setup().get();
        LockPatternView patternView = (LockPatternView) screen.binding.lockPatternView;
        settleUntil(() -> patternView.getVisibility() == View.VISIBLE, 100);
        assertEquals(View.GONE, screen.binding.pinCodeView.getVisibility());
        // Touches are mapped to dots by the view's size, so it is laid out at 300 by 400 first;
        // unlaid, its width would be 0 and every dot would sit at the origin.
        patternView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        patternView.layout(0, 0, 300, 400);
        PatternLockView grid = (PatternLockView) patternView.binding.firstChild;

        // 0, 3, 6 runs down the left column and does not match, so one failure and no finish.
        draw(grid, 0, 3, 6);
        assertFalse(screen.isFinishing());
        assertEquals(1, screen.failCount);
        draw(grid, 0, 1, 2, 5);
        assertTrue(screen.isFinishing());

        // Built with no extras, so there is no KEY_PKG and the lock screen finishes at once.
        assertTrue(Robolectric.buildActivity(LockActivity.class).setup().get().isFinishing());
    }

    /** Drags through the dots with these ids (row * 3 + column) in one stroke. */
    private static void draw(PatternLockView grid, int... dots) {
        // Dot centres use column = id % 3 and row = id / 3, each centred in its third of the grid;
        // on a 300-wide grid, id 5 is column 2, so x = 2 * 100 + 50 = 250, and being row 1 its y
        // is half the height.
        float cell = grid.getWidth() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3) * cell + cell / 2;
            float y = (dots[i] / 3) * (grid.getHeight() / 3f) + grid.getHeight() / 6f;
            grid.onTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The stroke ends with a single release at the origin, whatever the last dot was, and the
        // release is sent even when no dots were given.
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void withoutUsageAccessNothingIsLocked() throws Exception {
        // MODE_DEFAULT replaces the grant from setUp before the service starts.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        AppLockService service = startService();
        assertNull(nextLockScreen(service, BANK, 60));
    }
}
