/*
 * Drives the settings fragment inside a real MainActivity. A row is clicked, then either the next
 * activity intent MainActivity started is read back or the stored LockSettings value is checked.
 * The reset-password test chains screens, building LoginActivity and then SetPassActivity from the
 * intent the previous screen started. settle gives background work and posted main-thread tasks
 * time to finish between steps, and tearDown clears the database and settings singletons so the
 * next test starts fresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import androidx.fragment.app.DialogFragment;

import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;
import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.settings.DisguiseActivity;
import com.mileza.applocker.activity.settings.InAppActivity;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Settings page of the main screen: each row opens what the code names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * Ten rounds of a 20 ms real sleep, which lets worker threads run, each followed by moving the
     * main looper 3 seconds ahead so posted and delayed tasks run: about 200 ms real time and 30 s
     * of looper time in all.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /**
     * Finds the page by type among MainActivity's fragments and fails the test if none is
     * attached.
     */
    static SettingsFragment settingsPage(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                return (SettingsFragment) f;
            }
        }
        throw new AssertionError("no settings page");
    }

    /**
     * Returns the intent the click started, or null when it started no activity; each call removes
     * what it returns, so a later click is not confused with an earlier one.
     */
    private static Intent click(MainActivity main, int id) {
        settingsPage(main).requireView().findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Activities started while MainActivity was set up are dropped, so the first click reads
        // only its own launch.
        shadowOf(main).clearNextStartedActivities();
        // The premium card shows while no premium purchase is stored.
        assertEquals(View.VISIBLE, settingsPage(main).binding.cardPremium.getVisibility());
        assertEquals(SettingAccessTrackingActivity.class.getName(), click(main, R.id.accessTrackingItemView).getComponent().getClassName());
        assertEquals(DisguiseActivity.class.getName(), click(main, R.id.disguiseItemView).getComponent().getClassName());
        assertEquals(InAppActivity.class.getName(), click(main, R.id.cardPremium).getComponent().getClassName());
        Intent language = click(main, R.id.btnLanguage);
        assertEquals(ActivityLanguage.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("EXTRA_CHANGE_LANGUAGE", false));
        // The reset row opens a screen flagged with KEY_RESET_PASS true.
        Intent reset = click(main, R.id.view_reset_pass);
        assertTrue(reset.getBooleanExtra("KEY_RESET_PASS", false));

        // The two switches: protection off, and no fingerprint hardware here.
        LockSettings settings = LockSettings.getInstance(main);
        assertTrue(settings.getBoolean("KEY_ENABLE_APP"));
        click(main, R.id.view_on_or_off_app);
        assertFalse(settings.getBoolean("KEY_ENABLE_APP"));
        click(main, R.id.view_on_or_off_fingerprint);
        assertFalse(settings.getBoolean("KEY_FINGERPRINT"));
        assertEquals(main.getString(R.string.title_not_support_fingerprint), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same digit-to-button table as LockJobsTest: the index is the digit, 0 maps to
     * shapeBarLayout10 and 1 to shapeBarLayout.
     */
    private static final int[] KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
            R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7, R.id.shapeBarLayout8,
            R.id.shapeBarLayout9};

    private static void type(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            pad.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /**
     * A down and an up at (1, 1) sent through dispatchTouchEvent run the view's touch handling,
     * not only its click listener; it is used on the create and confirm buttons.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Looked up afresh at each step, so after one page replaces another the one now in
     * fragment_container_view is used.
     */
    private static View page(SetPassActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view).requireView();
    }

    @Test
    public void resetPasswordAsksForTheOldPinThenStoresTheNewOne() throws Exception {
        LockSettings settings = LockSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clearNextStartedActivities();

        // The reset row's intent starts LoginActivity, which takes the old PIN 2580 before it
        // opens SetPassActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, click(main, R.id.view_reset_pass)).setup().get();
        settle();
        type(login.findViewById(R.id.view_pin_code), "2580");
        settle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SetPassActivity.class.getName(), next.getComponent().getClassName());

        SetPassActivity setPass = Robolectric.buildActivity(SetPassActivity.class, next).setup().get();
        settle();
        // The password-type button opens a dialog fragment held in the page's child fragment
        // manager, and its 4-digit PIN option is picked.
        page(setPass).findViewById(R.id.btn_pass_view).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) setPass.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view).getChildFragmentManager().getFragments().get(0);
        dialog.requireDialog().findViewById(R.id.view_4_pin_code).performClick();
        settle();
        // The same 1357 goes in twice, first to create it and then on the confirm page.
        type(page(setPass).findViewById(R.id.view_pin_code), "1357");
        tap(page(setPass).findViewById(R.id.btn_create));
        settle();
        type(page(setPass).findViewById(R.id.view_pin_code), "1357");
        tap(page(setPass).findViewById(R.id.btn_confirm_password));
        settle();

        // The new PIN replaces the old one under LOGIN, and SetPassActivity closes without opening
        // anything further.
        assertEquals("1357", settings.preferences.getString("LOGIN", null));
        assertTrue(setPass.isFinishing());
        assertNull(shadowOf(setPass).getNextStartedActivity());
    }

    @Test
    public void rateShareAndFeedbackStartTheirIntents() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clearNextStartedActivities();
        // The rate intent's data ends with the app's own package name and carries exactly NEW_TASK
        // and CLEAR_TASK, with no other flags.
        Intent rate = click(main, R.id.btnRate);
        assertTrue(rate.getDataString().endsWith(main.getPackageName()));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, rate.getFlags());
        // Share goes through a chooser, with the real share intent carried in EXTRA_INTENT.
        Intent share = click(main, R.id.btnShareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_INTENT));
        assertNotNull(click(main, R.id.btnFeedback));
        // The privacy and more-apps addresses are not known here, and an empty one opens nothing.
        assertNull(click(main, R.id.btnPrivacy));
        assertNull(click(main, R.id.btnMoreApp));
    }
}
