/*
 * Splash screen that applies the saved locale, loads opening ads from three networks and, when the
 * ad flow finishes, starts the next screen and closes itself. recordAdShown sets splashAdShown,
 * which is forwarded as EXTRA_AD_SHOWED to the intro or language screen. With a saved locale, the
 * first run goes to the intro and later runs go to password setup or login, depending on whether a
 * LOGIN value is stored. Without one, the language screen comes first when the remote flag allows
 * it.
 */
package com.mileza.applocker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.SplashOpenAdActivity;

import com.mileza.applocker.activity.language.ActivityLanguage;
import com.mileza.applocker.activity.lock.LoginActivity;
import com.mileza.applocker.activity.lock.SetPassActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.AdNetwork;
import unnamed.LocaleStore;
import unnamed.LocaleUtils;
import unnamed.LockSettings;
import unnamed.RemoteConfig;

public class SplashActivity extends SplashOpenAdActivity {
    public boolean splashAdShown;

    @Override
    public final List<AdNetwork> createAdSources() {
        return Arrays.asList(AdNetwork.ADM, AdNetwork.PANGLE, AdNetwork.MAD);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The locale is applied to the incoming context before super.attachBaseContext receives
        // it.
        if (LocaleStore.hasCustomLocale(context)) {
            LocaleUtils.applyLocale(context, LocaleStore.getLocale(context));
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_splash);
    }

    @Override
    public final void recordAdShown(AdNetwork network, int adType) {
        super.recordAdShown(network, adType);
        this.splashAdShown = true;
    }

    @Override
    public final void onAdFinished() {
        if (LocaleStore.hasCustomLocale(this)) {
            boolean shouldShowIntro = true;
            try {
                // A read failure keeps shouldShowIntro true, so the intro is shown.
                shouldShowIntro = !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("intro_screen", false);
            } catch (Throwable ignored) {
                // Ignored
            }

            if (shouldShowIntro) {
                try {
                    // The flag is written before the intro starts, so later launches skip the
                    // intro even if it was left early.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("intro_screen", true).apply();
                } catch (Throwable ignored) {
                    // Ignored
                }
                startActivity(new Intent(this, IntroActivity.class).putExtra("EXTRA_AD_SHOWED", this.splashAdShown));
            } else if (TextUtils.isEmpty(LockSettings.getInstance(this).preferences.getString("LOGIN", null))) {
                startActivity(new Intent(this, SetPassActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else if (RemoteConfig.getInstance().getBoolean("LANGUAGE_ACTIVITY", false)) {
            startActivity(new Intent(this, ActivityLanguage.class).putExtra("EXTRA_AD_SHOWED", this.splashAdShown));
        } else if (TextUtils.isEmpty(LockSettings.getInstance(this).preferences.getString("LOGIN", null))) {
            startActivity(new Intent(this, SetPassActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Each branch starts exactly one screen, and the splash finishes after it.
        finish();
    }

    @Override
    public final void loadAds() {
        super.loadAds();
    }
}
