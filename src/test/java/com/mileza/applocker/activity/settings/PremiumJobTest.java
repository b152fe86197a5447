/*
 * Drives the premium flow under Robolectric: the settings page's premium card opens the paywall, a
 * tap on a plan ends only in a billing-error toast, and premium turns on only when the test pushes
 * a purchase into the paywall's billing client. Purchases go through report, which delivers one
 * purchase and then calls settle so the callback's work lands before the assertions. The premium
 * flag is read straight from the ap_ads_preferences file. tearDown clears the AppDatabase and
 * LockSettings singletons so the next test builds fresh instances.
 */
package com.mileza.applocker.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.Screens.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.AdCommonUtils;
import unnamed.AdFreeCheck;
import unnamed.LockSettings;
import unnamed.SettingsFragment;

/** Premium: the paywall stays locked under the unpaid billing stand-in; only a reported purchase opens it. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobTest {

    @After
    public void tearDown() {
        // Both singletons keep the instance built for this test's application; nulling them makes
        // the next test build its own.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /**
     * A missing key reads as false, so a fresh install counts as unpaid.
     */
    private static boolean premiumFlag(Context context) {
        return context.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE).getBoolean("key_ad_premium", false);
    }

    /**
     * Throws an AssertionError instead of returning null, so a missing page fails at the call site
     * rather than as a later NullPointerException.
     */
    private static SettingsFragment settingsPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                return (SettingsFragment) f;
            }
        }
        throw new AssertionError("no settings page");
    }

    /**
     * Delivers one purchase with the given product id and state, with result code 0, through the
     * paywall's billing client; settle then lets the posted work run before the caller asserts.
     */
    private static void report(InAppActivity paywall, String sku, int state) throws InterruptedException {
        paywall.billingManager.billingClient.deliverPurchases(new BillingResult(0, ""), List.of(new Purchase(sku, state)));
        settle();
    }

    @Test
    public void aPurchaseAttemptStaysUnpaidUntilTheStoreReportsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Drops any screen started while the main screen was set up, so the next started activity
        // read below is the one the premium card opens.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip).getVisibility());
        settingsPage(main).binding.cardPremium.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InAppActivity.class.getName(), next.getComponent().getClassName());

        InAppActivity paywall = Robolectric.buildActivity(InAppActivity.class, next).setup().get();
        settle();
        for (int id : new int[]{R.id.btnWeek, R.id.btnMonth, R.id.btnYear}) {
            assertEquals(View.VISIBLE, paywall.findViewById(id).getVisibility());
        }
        // Tapping the yearly plan buys nothing here: it ends in the billing-error toast, and both
        // the raw flag and AdFreeCheck still read unpaid.
        paywall.findViewById(R.id.btnYear).performClick();
        settle();
        assertEquals(app.getString(R.string.iap_billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(premiumFlag(app));
        assertFalse(AdFreeCheck.isAdFree(app));

        // The store (here the test's own call) reports the yearly plan as bought.
        report(paywall, "sub_year", 1);
        // State 1 for the known yearly plan sets the flag, and a dialog is left showing.
        assertTrue(premiumFlag(app));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Premium: the premium card and the VIP badge are gone, and no banner is requested.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new main screen is built after the purchase, so its views are set up with the flag
        // already true.
        settle();
        assertEquals(View.GONE, settingsPage(again).binding.cardPremium.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.vip).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.frameAdLayout).getVisibility());
        // isInvalidAdRequest returning true is what stops a banner from being requested.
        assertTrue(AdCommonUtils.isInvalidAdRequest(again));

        // The intro waits for its ad before showing Next; an ad-free user gets Next all the same.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settle();
        // Next is visible after settle even though no ad was loaded.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void onlyABoughtKnownPlanTurnsPremiumOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InAppActivity paywall = Robolectric.buildActivity(InAppActivity.class).setup().get();
        settle();

        // An unknown product id leaves the flag false, even in state 1.
        report(paywall, "sub_lifetime", 1);
        assertFalse(premiumFlag(app));

        // State 2 for a known plan leaves the flag false and shows a dialog with the
        // pending-purchase message.
        report(paywall, "sub_week", 2);
        assertFalse(premiumFlag(app));
        AlertDialog pending = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.iap_message_pending_purchase),
                ((TextView) pending.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button starts a screen whose data string names the pending
        // product, sku=sub_week.
        pending.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(shadowOf(paywall).getNextStartedActivity().getDataString().contains("sku=sub_week"));

        // A failed store answer changes nothing.
        paywall.billingManager.billingClient.deliverPurchases(new BillingResult(6, "error"), List.of(new Purchase("sub_week", 1)));
        // With result code 6, the same sub_week purchase in state 1 leaves the flag false.
        settle();
        assertFalse(premiumFlag(app));
    }
}
