/*
 * Tests the protection and fingerprint switches on the settings fragment and how the lock honours
 * them. One test turns protection off and shows that AppLockService then launches no lock screen
 * for a locked app. Another walks the fingerprint switch through no hardware, hardware with no
 * finger, one enrolled finger and back off, checking LockSettings and the lock and login screens.
 * The last checks that tearing down the lock screen cancels its fingerprint session. Usage events,
 * fingerprint hardware and dialogs are driven through Robolectric shadows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.TestDevice.installApp;
import static com.mileza.applocker.TestDevice.settleUntil;
import static com.mileza.applocker.TestDevice.usageAccess;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.CompoundButton;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.lock.LockActivity;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.service.AppLockService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The settings page's protection and fingerprint switches, and what they change on the lock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTogglesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * The condition is never true, so this always runs all the given rounds as a fixed wait.
     */
    private static void settle(int rounds) throws InterruptedException {
        settleUntil(() -> false, rounds);
    }

    /**
     * Takes the fourth fragment by position, so it depends on the order in which MainActivity adds
     * its pages.
     */
    private static SettingsFragment settingsPage(MainActivity main) {
        return (SettingsFragment) main.getSupportFragmentManager().getFragments().get(3);
    }

    @Test
    public void protectionOffLocksNothing() throws Exception {
        String bank = "com.example.bank";
        installApp(bank, "Bank");
        usageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(20);
        SettingsFragment settings = settingsPage(main);
        assertTrue(settings.binding.switchOnOrOffApp.isChecked());
        // Protection starts on, and one click on the row turns it off and stores false under
        // KEY_ENABLE_APP.
        settings.binding.viewOnOrOffApp.performClick();
        assertFalse(LockSettings.getInstance(app).getBoolean("KEY_ENABLE_APP"));

        AppRepository repository = new AppRepository(app);
        // Bank is locked in the database after protection is off, so the service starts with it on
        // its list; what follows shows that being listed is not enough to bring up a lock screen.
        AppDatabase.executor.submit(() -> repository.appDao.setLocked(Collections.singletonList(bank), true)).get();
        ServiceController<AppLockService> controller =
                Robolectric.buildService(AppLockService.class, shadowOf(main).getNextStartedService()).create();
        AppLockService service = controller.get();
        settle(20);
        assertTrue(service.lockedApps.contains(bank));
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(bank, System.currentTimeMillis(),
                UsageEvents.Event.ACTIVITY_RESUMED);
        settle(50);
        // Destroying the service ends its polling, but the shadow keeps the launches made before
        // that, so the check still sees any lock screen it started.
        controller.destroy();
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void fingerprintTurnsOnOnlyWithAnEnrolledFingerAndThenUnlocks() throws Exception {
        // No fingerprint hardware: the switch is off limits and the row says so.
        SettingsFragment settings = settingsPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertFalse(settings.binding.switchOnOrOffFingerprint.isEnabled());
        settings.binding.viewOnOrOffFingerprint.performClick();
        assertEquals(app.getString(R.string.title_not_support_fingerprint), ShadowToast.getTextOfLatestToast());

        // Hardware but no finger enrolled: the switch stays off and the user is sent to enrol one.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager fingerprints = app.getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(true);
        // A new MainActivity is built so the page reads the hardware state set just above.
        settings = settingsPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        CompoundButton fingerprintSwitch = settings.binding.switchOnOrOffFingerprint;
        // With no enrolled finger, turning the switch on is undone at once, stores nothing and
        // shows the no-fingerprint dialog.
        fingerprintSwitch.setChecked(true);
        assertFalse(fingerprintSwitch.isChecked());
        assertFalse(LockSettings.getInstance(app).getBoolean("KEY_FINGERPRINT"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.title_no_fingerprint), shadowOf(dialog).getTitle().toString());

        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setDefaultFingerprints(1);
        // With one finger enrolled, a click on the row now turns the switch on and stores true.
        settings.binding.viewOnOrOffFingerprint.performClick();
        assertTrue(fingerprintSwitch.isChecked());
        assertTrue(LockSettings.getInstance(app).getBoolean("KEY_FINGERPRINT"));

        // The lock screen now listens for the finger, and a match lets the app through.
        LockSettings.getInstance(app).preferences.edit().putString("LOGIN", "2580").apply();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class,
                new Intent(app, LockActivity.class).putExtra("KEY_PKG", "com.example.bank")).setup().get();
        // With the fingerprint setting on and a PIN stored, the lock screen shows the fingerprint
        // icon, and a successful match from the shadow finishes it after a short settle.
        assertEquals(View.VISIBLE, lock.binding.fingerprintIcon.getVisibility());
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).authenticationSucceeds();
        settle(3);
        assertTrue(lock.isFinishing());

        // Off, by the switch or by the row, stores false: Settings and the unlock screen show it off.
        fingerprintSwitch.setChecked(false);
        assertFalse(LockSettings.getInstance(app).getBoolean("KEY_FINGERPRINT"));
        // Two row clicks in a row also leave the stored value false.
        settings.binding.viewOnOrOffFingerprint.performClick();
        settings.binding.viewOnOrOffFingerprint.performClick();
        assertFalse(LockSettings.getInstance(app).getBoolean("KEY_FINGERPRINT"));
        // A freshly built settings page reads the stored false, and LoginActivity hides its
        // fingerprint icon after settling.
        assertFalse(settingsPage(Robolectric.buildActivity(MainActivity.class).setup().get())
                .binding.switchOnOrOffFingerprint.isChecked());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle(20);
        assertEquals(View.GONE, login.binding.imageViewFingerprintIdentify.getVisibility());
    }

    @Test
    public void leavingTheLockScreenEndsItsFingerprintSession() {
        // The fingerprint setting is stored true before the screen is built, so setup starts a
        // fingerprint session.
        LockSettings.getInstance(app).putBoolean("KEY_FINGERPRINT", true);
        LockSettings.getInstance(app).preferences.edit().putString("LOGIN", "2580").apply();
        ActivityController<LockActivity> lock = Robolectric.buildActivity(LockActivity.class,
                new Intent(app, LockActivity.class).putExtra("KEY_PKG", "com.example.bank")).setup();
        // The signal is taken while the screen is up, so the same object is checked after pause,
        // stop and destroy.
        CancellationSignal session = lock.get().fingerprintHelper.session.signal;
        lock.pause().stop().destroy();
        assertTrue(session.isCanceled());
    }
}
