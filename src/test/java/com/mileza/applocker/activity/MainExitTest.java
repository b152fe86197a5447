/*
 * Checks what happens when a user leaves MainActivity. With the rating prompt off, back shows the
 * exit dialog, whose dismiss keeps the screen and whose exit finishes it. After a reported
 * purchase, back first shows SmartAppRatingDialog; five stars and submit open a market link, and
 * the exit dialog follows. The last test runs the update check by hand and then the splash's
 * consent step, expecting no dialog from either and the splash to start a next screen.
 */
package com.mileza.applocker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.Screens.settle;
import static com.mileza.applocker.Screens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.smartratingdialog.SmartAppRatingDialog;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.settings.InAppActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.LockSettings;
import unnamed.PrefStore;
import unnamed.UpdateInfoListener;

/** Leaving the main screen (rating prompt, exit dialog), the update check and the consent step. */
@RunWith(RobolectricTestRunner.class)
public class MainExitTest {

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    @Test
    public void backWithoutTheRatingPromptShowsTheExitDialogWhoseExitClosesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored as the string "false", and commit writes synchronously before MainActivity is
        // built.
        PrefStore.getPreferences(app).edit().putString("SHOW_POPUP_RATING", "false").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.onBackPressed();
        settle();
        // getLatestDialog returns the most recent dialog shown in this test, or null when none has
        // been shown, as checked further down.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        tap(exit.findViewById(R.id.ap_ad_dismiss));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // The second back shows a new dialog, so the latest dialog is read again.
        main.onBackPressed();
        settle();
        exit = ShadowDialog.getLatestDialog();
        tap(exit.findViewById(R.id.ap_ad_exit));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAdFreeUserIsAskedForARatingThenGetsTheExitDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A purchase the store (the test's own call) reports: the rating prompt then always shows.
        InAppActivity paywall = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Response code 0 with one sub_month purchase, delivered before MainActivity is built so
        // it already counts as ad-free.
        paywall.billingManager.billingClient.deliverPurchases(new BillingResult(0, ""), List.of(new Purchase("sub_month", 1)));
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.onBackPressed();
        settle();
        SmartAppRatingDialog rating = (SmartAppRatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // stars is indexed from 0, so index 4 is the fifth star.
        rating.stars[4].performClick();
        rating.submit();
        settle();
        // The store intent is read from the application's queue of started activities.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        // Closing the prompt leads on to the exit dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The showing dialog must be a new one, not the rating prompt still open.
        assertTrue(ShadowDialog.getLatestDialog() != rating);
    }

    @Test
    public void theUpdateCheckAndTheConsentStepEndQuietly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // MainActivity's check when CHECK_APP_UPDATE is on; the stand-in store has no update.
        main.appUpdateManager = AppUpdateManagerFactory.create(app);
        main.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(main, 1));
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        // No update dialog was opened and the flag that records one stayed false.
        assertFalse(main.updateDialogShown.get());

        // The splash asks for consent: no form, and it routes on.
        LockSettings.getInstance(app).preferences.edit().putString("LOGIN", "2580").apply();
        // The LOGIN value was written with apply just before, so this splash reads a stored PIN.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // A non-null consentInformation shows the splash did request consent information.
        assertNotNull(splash.consentInformation);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
