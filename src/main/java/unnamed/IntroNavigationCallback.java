package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AdActivity;

import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;

/**
 * Navigation runs the same way whatever reason the interstitial finished with.
 */
public final class IntroNavigationCallback extends AdActivity.InterstitialCallback {
    public final IntroActivity activity;

    public IntroNavigationCallback(IntroActivity introActivity) {
        // Qualified super call, since InterstitialCallback is an inner class of AdActivity.
        introActivity.super();
        this.activity = introActivity;
    }

    @Override
    public final void onComplete(AdNetwork adFailureReason) {
        IntroActivity introActivity = this.activity;
        int page = IntroActivity.INITIAL_PAGE;
        // A missing or empty LOGIN value sends the user to set a password, otherwise to log in.
        // finish() drops the intro from the back stack.
        if (TextUtils.isEmpty(LockSettings.getInstance(introActivity).preferences.getString("LOGIN", null))) {
            introActivity.startActivity(new Intent(introActivity, SetPassActivity.class));
        } else {
            introActivity.startActivity(new Intent(introActivity, LoginActivity.class));
        }
        introActivity.finish();
    }
}
