/*
 * Base for the app's screens: it applies the stored locale before the activity context is set up.
 * It also offers helpers to hide the navigation bar and to log a media-added analytics event.
 */
package com.mileza.applocker.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppOpenAdActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mileza.applocker.service.AppLockService;

import unnamed.LocaleStore;
import unnamed.LocaleUtils;

public class BaseActivity extends AppOpenAdActivity {

    @Override
    public final void attachBaseContext(Context context) {
        if (LocaleStore.hasCustomLocale(context)) {
            LocaleUtils.applyLocale(context, LocaleStore.getLocale(context));
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume of any subclass resets the static AppLockService.pendingLock flag that the
        // service shares.
        AppLockService.pendingLock = false;
    }

    @Override
    public final void onAdsReady() {
    }

    public final void hideNavigationBar() {
        var win = getWindow();
        // The insets controller calls exist only from API 30 (R); on older devices, or when there
        // is no window, nothing changes, and any error is ignored.
        if (win != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            try {
                var ctrl = win.getInsetsController();
                win.setDecorFitsSystemWindows(true);
                ctrl.hide(WindowInsets.Type.navigationBars());
                ctrl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } catch (Throwable ignore) {
            }
    }

    public final void logAddMediaEvent(int type) {
        String typeName;
        // Type 2 maps to "image", type 0 to "sound", and any other value, such as 1, to "video".
        if (type == 2) typeName = "image";
        else if (type == 0) typeName = "sound";
        else typeName = "video";
        var bundle = new Bundle();
        bundle.putString("type", typeName);
        // The event is sent only when canShowAds() returns true, and analytics errors are ignored.
        if (canShowAds())
            try {
                var firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.a(bundle, "add_media_to_vault");
            } catch (Throwable ignore) {
            }
    }
}
