/*
 * Ends the intro once its interstitial completes. Without a stored LOGIN value the user goes to
 * SetPassActivity, otherwise to LoginActivity, and the intro activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AdActivity;

import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;

/**
 * Navigation runs the same way whichever network the interstitial finished with.
 */
public final class IntroNavigationCallback extends AdActivity.InterstitialCallback {
    public final IntroActivity activity;

    public IntroNavigationCallback(IntroActivity activity) {
        // The qualified super call binds the inner AdActivity.InterstitialCallback to this
        // activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public final void onComplete(AdNetwork network) {
        // A missing LOGIN string and an empty one both count as no password set.
        if (TextUtils.isEmpty(LockSettings.getInstance(activity).preferences.getString("LOGIN", null))) {
            activity.startActivity(new Intent(activity, SetPassActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
