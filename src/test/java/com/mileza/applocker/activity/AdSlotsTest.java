/*
 * Opens every screen in SCREENS in turn, first as a free user and then after a reported purchase.
 * Each screen must stay open with no ad placed, report isInvalidAdRequest equal to the premium
 * status, and finish on back once its ads have timed out. Ads are turned on before each test, and
 * the database and settings singletons are cleared after it.
 */
package com.mileza.applocker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.mileza.applocker.Screens.settle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.lock.SearchActivity;
import com.mileza.applocker.activity.media.MediaActivity;
import com.mileza.applocker.activity.media.MediaSelectActivity;
import com.mileza.applocker.activity.media.SelectAudioDeviceActivity;
import com.mileza.applocker.activity.settings.DisguiseActivity;
import com.mileza.applocker.activity.settings.InAppActivity;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;
import com.mileza.applocker.activity.theme.custom_theme.CustomPatternActivity;
import com.mileza.applocker.activity.theme.custom_theme.CustomThemeActivity;
import com.mileza.applocker.activity.theme.custom_theme.FillAndImageActivity;
import com.mileza.applocker.activity.theme.library_theme.ThemeLibraryActivity;
import com.mileza.applocker.activity.theme.library_theme.TopicThemeLibraryActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;
import com.mileza.applocker.data.repository.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AdCommonUtils;
import unnamed.LockSettings;

/** Every screen that opens on its own: its ad slot and its back interstitial meet no fill, and the screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * visitAll opens these in this order, each as a new activity, and names the class in every
     * failure message.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(ActivityLanguage.class, SearchActivity.class,
            IntruderDetectiveActivity.class, MediaActivity.class, MediaSelectActivity.class, SelectAudioDeviceActivity.class,
            MyThemeActivity.class, ThemeLibraryActivity.class, TopicThemeLibraryActivity.class, CustomThemeActivity.class,
            CustomPatternActivity.class, FillAndImageActivity.class, DisguiseActivity.class,
            SettingAccessTrackingActivity.class, InAppActivity.class);

    /** A user past the splash's first-run pause (SplashAdActivity sets this static), so ads are asked for. */
    @Before
    public void setUp() {
        AdCommonUtils.adReleaseEnabled = true;
    }

    @After
    public void tearDown() {
        // Clearing the static singletons keeps the next test from reusing this test's database and
        // settings instances.
        AppDatabase.instance = null;
        LockSettings.instance = null;
    }

    /** The number of ads placed in the screen's ad slots. */
    private static int adsShown(View view) {
        // A slot counts the children of its monetize view and is not searched further, so an ad
        // inside a slot is counted once.
        if (view instanceof FrameAdLayout) {
            return ((FrameAdLayout) view).getMonetizeView().getChildCount();
        }
        int count = 0;
        // Any other group sums its children depth first; a leaf view counts 0.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += adsShown(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /** Opens each screen, lets its ads answer, and goes back. */
    private static void visitAll(boolean premium) throws InterruptedException {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            settle();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            assertEquals(screen.getSimpleName(), 0, adsShown(activity.getWindow().getDecorView()));
            // For a free user the request must be valid (false), and after the purchase it must be
            // refused (true).
            assertEquals(screen.getSimpleName(), premium, AdCommonUtils.isInvalidAdRequest(activity));
            // Back goes through the back interstitial; after settle its timeout has passed, and
            // the screen must have finished.
            activity.onBackPressed();
            settle();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void everyScreenGoesOnPastItsUnfilledAds() throws Exception {
        visitAll(false);
    }

    @Test
    public void afterAReportedPurchaseNoScreenAsksForAnAd() throws Exception {
        InAppActivity paywall = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Feeds the billing client's listener a result with response code 0, which the billing
        // library uses for OK, plus one sub_week purchase. settle lets the purchase be recorded
        // before any screen is opened.
        paywall.billingManager.billingClient.deliverPurchases(new BillingResult(0, ""), List.of(new Purchase("sub_week", 1)));
        settle();
        visitAll(true);
    }
}
