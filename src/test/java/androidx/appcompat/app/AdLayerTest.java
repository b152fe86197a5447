/*
 * Robolectric tests drive the ad chain screens with a plain Application, advancing the main looper
 * so background ad work can report back, and check that every no-fill path ends quietly: the
 * splash routes on once, the banner slot collapses and an interstitial request still closes its
 * callback. Each test builds its own activity.
 */
package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.mad.widget.FrameAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdCommonUtils;
import unnamed.AdNetwork;
import unnamed.AdFreeCheck;
import unnamed.AdSource;

/** A screen of the ad chain, with every ad network answering "no fill". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLayerTest {

    /** The top of the chain, as every app screen extends it. */
    public static class ChainActivity extends AppOpenAdActivity {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the screen is created with an AppCompat
            // theme rather than the bare Application's default.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** A splash screen of the chain; onAdFinished is where the app's splash routes on. */
    public static class SplashChainActivity extends SplashOpenAdActivity {
        /**
         * Counts onAdFinished calls, so a test can tell a single routing from none or two.
         */
        public int finished;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onAdFinished() {
            finished++;
        }
    }

    private static void settle() throws InterruptedException {
        // Ad tasks run on background threads and report back on the main looper.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 20 ms sleep give background threads about 400 ms of real time,
            // and each idle runs what they posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adsAreRequestedForAFreeUser() {
        // setup runs create, start and resume, so the chain has done its start-up work before the
        // checks.
        ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
        assertFalse(AdFreeCheck.isAdFree(activity));
        assertFalse(AdCommonUtils.isInvalidAdRequest(activity));
    }

    @Test
    public void splashConsentAndAdsEndQuietlyAndRouteOnOnce() throws Exception {
        SplashChainActivity splash = Robolectric.buildActivity(SplashChainActivity.class).setup().get();
        settle();
        // idleFor moves the looper clock just past loadTimeoutMillis so any load timeout fires;
        // the second settle collects the work that firing starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdCommonUtils.loadTimeoutMillis + 1));
        settle();

        assertEquals(1, splash.finished);
        // No latest dialog means the consent step ended without showing one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerSlotCollapsesAfterNoFill() throws Exception {
        ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
        FrameAdLayout frame = new FrameAdLayout(activity);
        activity.setContentView(frame);

        activity.showBannerAd(frame, new AdSource());
        settle();
        // Advancing past timeoutMillis runs the banner's timeout, after which the slot must hold
        // no child and be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdCommonUtils.timeoutMillis + 1));

        assertEquals(0, frame.getMonetizeView().getChildCount());
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void interstitialWithoutAnAdStillCompletes() throws Exception {
        ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
        List<AdNetwork> closed = new ArrayList<>();

        activity.showAdWithCallback(new AdCallback() {
            @Override
            public void onAdClosed(AdNetwork reason) {
                closed.add(reason);
            }
        }, true);
        settle();

        // The screen's flow goes on: the callback is closed once, with nothing shown.
        assertEquals(1, closed.size());
        assertEquals(AdNetwork.NONE, closed.get(0));
    }
}
