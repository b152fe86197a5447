/*
 * Interstitial completion callback for the language screen that routes to the next first-run
 * screen and always finishes the language activity.
 */
package unnamed;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AdActivity;

import com.mileza.applocker.activity.IntroActivity;
import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;

/**
 * After the first-run language choice and its interstitial, goes on as the splash screen does with
 * a stored language: the intro once, then set-password or login.
 */
public final class LanguageChangedCallback extends AdActivity.InterstitialCallback {
    public final ActivityLanguage activity;

    public LanguageChangedCallback(ActivityLanguage activity) {
        // InterstitialCallback is an inner class of AdActivity, so this binds activity as its
        // outer instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public final void onComplete(AdNetwork network) {
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("intro_screen", false)) {
            // The flag is written before the intro starts, so this branch runs only the first
            // time.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("intro_screen", true).apply();
            activity.startActivity(new Intent(activity, IntroActivity.class).putExtra("EXTRA_AD_SHOWED", activity.adShownFromIntent));
        } else if (TextUtils.isEmpty(LockSettings.getInstance(activity).preferences.getString("LOGIN", null))) {
            activity.startActivity(new Intent(activity, SetPassActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        // Runs after every branch and removes the language screen from the back stack.
        activity.finish();
    }
}
