/*
 * Checks that AdFreeCheck.isAdFree follows the premium flag in the ap_ads_preferences file: false
 * while nothing is stored, true once key_ad_premium is written true.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFreeCheckTest {

    @Test
    public void adsStayOnUntilAPurchaseResultSetsThePremiumFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with empty shared preferences, so no flag is stored yet.
        assertFalse(AdFreeCheck.isAdFree(context));

        // What InAppActivity.handlePurchaseResult writes for a state-1 purchase.
        context.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("key_ad_premium", true).commit();
        assertTrue(AdFreeCheck.isAdFree(context));
    }
}
