package com.mileza.applocker.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.activity.SplashActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.LockSettings;

/** First run to a working password, and a returning user through the unlock screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    private static final int[] KEYS = {R.id.shapeBarLayout10, R.id.shapeBarLayout, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
            R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7, R.id.shapeBarLayout8,
            R.id.shapeBarLayout9};

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** Taps the digits on the PIN pad inside the given view. */
    private static void type(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            pad.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /** A finger down and up on the view, as the app's press-to-scale buttons need. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static Class<?> nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment current(SetPassActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /** Opens set-password and switches it to a 4-digit PIN through its type dialog. */
    private static SetPassActivity setPassWithFourDigits() throws InterruptedException {
        SetPassActivity activity = Robolectric.buildActivity(SetPassActivity.class).setup().get();
        settle();
        View create = current(activity).requireView();
        create.findViewById(R.id.btn_pass_view).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) current(activity).getChildFragmentManager().getFragments().get(0);
        dialog.requireDialog().findViewById(R.id.view_4_pin_code).performClick();
        settle();
        return activity;
    }

    @Test
    public void firstRunGoesFromTheSplashToSetPassword() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertEquals(SetPassActivity.class, nextScreen(splash));
    }

    @Test
    public void aFourDigitPinTypedTwiceIsStoredAndOpensTheMainScreen() throws Exception {
        SetPassActivity activity = setPassWithFourDigits();
        type(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_create));
        settle();

        type(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();

        LockSettings settings = LockSettings.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("1234", settings.preferences.getString("LOGIN", null));
        assertEquals(0, settings.getInt("KEY_TYPE_LOCK"));
        assertEquals(MainActivity.class, nextScreen(activity));
    }

    @Test
    public void aMismatchedConfirmationStoresNothing() throws Exception {
        SetPassActivity activity = setPassWithFourDigits();
        type(current(activity).requireView().findViewById(R.id.view_pin_code), "1234");
        tap(current(activity).requireView().findViewById(R.id.btn_create));
        settle();

        type(current(activity).requireView().findViewById(R.id.view_pin_code), "4321");
        tap(current(activity).requireView().findViewById(R.id.btn_confirm_password));
        settle();

        assertNull(LockSettings.getInstance(RuntimeEnvironment.getApplication()).preferences.getString("LOGIN", null));
        assertNull(nextScreen(activity));
    }

    @Test
    public void aReturningUserUnlocksWithTheRightPinOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LockSettings settings = LockSettings.getInstance(app);
        settings.preferences.edit().putString("LOGIN", "2580").apply();
        settings.putInt(0, "KEY_TYPE_LOCK");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        View pad = login.findViewById(R.id.view_pin_code);
        type(pad, "1111");
        settle();
        assertNull(nextScreen(login));
        assertEquals(app.getString(R.string.title_incorrect_password),
                ((TextView) pad.findViewById(R.id.title_err)).getText().toString());

        type(pad, "2580");
        settle();
        assertEquals(MainActivity.class, nextScreen(login));
    }
}
