/*
 * Walks the password flows through the real screens. On first run the splash leads to
 * set-password, where a four-digit PIN or a pattern is set by entering it twice; the file also
 * covers a mismatched confirmation, a returning user at the unlock screen, and reset mode. The
 * set-password screen swaps its steps inside fragment_container_view, so every lookup goes through
 * current() again instead of keeping an earlier view. Results are read back from LockSettings,
 * where LOGIN holds the password text and KEY_TYPE_LOCK its kind: 0 for a PIN and 2 for a pattern
 * in these assertions.
 */
package com.mileza.applocker.activity.lock;

import static com.mileza.applocker.Screens.drawPattern;
import static com.mileza.applocker.Screens.nextScreen;
import static com.mileza.applocker.Screens.settle;
import static com.mileza.applocker.Screens.tap;
import static com.mileza.applocker.Screens.typePin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.Screens;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.SplashActivity;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LockSettings;

/** First run to a working password, and a returning user through the unlock screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    private static Fragment current(SetPassActivity activity) {
        // Returns whichever step fragment is showing now; after btn_create it is the confirm step,
        // so a view taken earlier would belong to the old step.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /** Opens set-password and switches it to a 4-digit PIN through its type dialog. */
    private static SetPassActivity setPassWithFourDigits() throws InterruptedException {
        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class).setup().get();
        settle();
        // The create step opens on its pattern view, which the pattern test draws on directly;
        // btn_pass_view opens the type dialog used here to switch to a PIN pad.
        View create = current(activity).requireView();
        create.findViewById(R.id.btn_pass_view).performClick();
        settle();
        // The type dialog is the first child fragment of the create step.
        DialogFragment dialog = (DialogFragment) current(activity).getChildFragmentManager().getFragments().get(0);
        dialog.requireDialog().findViewById(R.id.view_4_pin_code).performClick();
        settle();
        return activity;
    }

    @Test
    public void firstRunGoesFromTheSplashToSetPassword() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no password stored, the splash must send the user to set-password.
        settle();
        assertEquals(SetPassActivity.class, nextScreen(splash));
    }

    @Test
    public void aFourDigitPinTypedTwiceIsStoredAndOpensTheMainScreen() throws Exception {
        SetPassActivity activity = setPassWithFourDigits();
        // The first entry plus btn_create moves to the confirm step, where the same PIN is typed
        // again.
        typePin(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_create));
        settle();

        typePin(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();

        LockSettings settings = LockSettings.getInstance(RuntimeEnvironment.getApplication());
        // The PIN is stored as typed, with type 0 for the PIN pad.
        assertEquals("1234", settings.preferences.getString("LOGIN", null));
        assertEquals(0, settings.getInt("KEY_TYPE_LOCK"));
        assertEquals(MainActivity.class, nextScreen(activity));
    }

    @Test
    public void aMismatchedConfirmationStoresNothing() throws Exception {
        SetPassActivity activity = setPassWithFourDigits();
        typePin(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_create));
        settle();

        // A different second entry must leave LOGIN unset and keep the user on this screen.
        typePin(current(activity).requireView().findViewById(R.id.view_pin_code), "4321");
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();

        assertNull(LockSettings.getInstance(RuntimeEnvironment.getApplication()).preferences.getString("LOGIN", null));
        assertNull(nextScreen(activity));
        // "Incorrect password" once: on the pad's own line, not also on the step's.
        View confirm = current(activity).requireView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_incorrect_password),
                ((TextView) confirm.findViewById(R.id.view_pin_code).findViewById(R.id.title_err)).getText().toString());
        assertEquals(View.GONE, confirm.findViewById(R.id.title_err).getVisibility());
    }

    @Test
    public void aReturningUserUnlocksWithTheRightPinOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LockSettings settings = LockSettings.getInstance(app);
        // Returning user: PIN 2580 with type 0 is already stored, so the unlock screen shows the
        // PIN pad.
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        View pad = login.findViewById(R.id.view_pin_code);
        // A wrong PIN shows the error on the pad and navigates nowhere; the same pad then takes
        // the right PIN without being rebuilt.
        typePin(pad, "1111");
        settle();
        assertNull(nextScreen(login));
        assertEquals(app.getString(R.string.title_incorrect_password),
                ((TextView) pad.findViewById(R.id.title_err)).getText().toString());

        typePin(pad, "2580");
        settle();
        assertEquals(MainActivity.class, nextScreen(login));
    }

    @Test
    public void aPatternDrawnTwiceIsStoredAsThePassword() throws Exception {
        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class).setup().get();
        settle();
        // Cells 0, 1, 2, 5 and 8 are drawn in order; the stored LOGIN is their indexes joined,
        // 01258, with type 2.
        drawPattern((PatternLockView) current(activity).requireView().findViewById(R.id.pattern_lock_view), 0, 1, 2, 5, 8);
        tap(current(activity).requireView().findViewById(R.id.btn_create));
        settle();
        drawPattern((PatternLockView) current(activity).requireView().findViewById(R.id.pattern_lock_view), 0, 1, 2, 5, 8);
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();

        LockSettings settings = LockSettings.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("01258", settings.preferences.getString("LOGIN", null));
        assertEquals(2, settings.getInt("KEY_TYPE_LOCK"));
        assertEquals(MainActivity.class, nextScreen(activity));
    }

    @Test
    public void resetModeLeadsFromTheUnlockScreenBackToSetPassword() throws Exception {
        LockSettings settings = LockSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");

        // With KEY_RESET_PASS set, the right PIN leads to set-password instead of the main screen,
        // and the flag is passed along.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("KEY_RESET_PASS", true)).setup().get();
        settle();
        typePin(login.findViewById(R.id.view_pin_code), "2580");
        settle();

        Intent next = Screens.next(login);
        assertEquals(SetPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("KEY_RESET_PASS", false));
    }
}
