/*
 * Hosts the main four-page screen and decides what a back press shows. onCreate inflates the
 * layout and checks that the bottom navigation, ad frame and pager all exist, throwing if one is
 * missing. It then builds the binding, shows a banner, and wires the pager and bottom navigation
 * to listeners. It also writes first-run lock defaults, starts AppLockService unless it already
 * runs, starts promoTask on a thread and optionally checks for an app update. onBackPressed picks
 * a promo dialog, the exit dialog or the rating dialog, in that order of precedence.
 */
package com.mileza.applocker.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.smartratingdialog.RatingConfig;
import com.android.smartratingdialog.SmartAppRatingDialog;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mileza.applocker.service.AppLockService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.ActivityCallbackRouter;
import unnamed.AdCommonUtils;
import unnamed.AdIdRes;
import unnamed.AdLayoutRes;
import unnamed.AdSource;
import unnamed.AdStyles;
import unnamed.AppFragment;
import unnamed.ContextHelper;
import unnamed.DeviceCapabilities;
import unnamed.DialogButtonListener;
import unnamed.HashUtils;
import unnamed.LockSettings;
import unnamed.MainActivityListener;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MileZaFragment;
import unnamed.RemoteConfig;
import unnamed.SettingsFragment;
import unnamed.ThemeFragment;
import unnamed.TopicThemeItemBinding;
import unnamed.UpdateInfoListener;
import unnamed.UpdateStateListener;

public class MainActivity extends PermissionActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Set in onCreate; its imageDemo, layoutContainer and check fields are used as the ad frame,
     * the pager and the bottom navigation, so they are cast back to those types where read.
     */
    public TopicThemeItemBinding mainBinding;

    /**
     * When shouldSkipAds is true and no promo prompt applies, the whole random draw is bypassed
     * and the rating dialog is always shown.
     */
    @Override
    public final void onBackPressed() {
        // The promo dialog needs a title, a message and a link
        boolean isExitPrompt = !(HashUtils.isEmpty(promoTitle) || HashUtils.isEmpty(promoMessage) || HashUtils.isEmpty(promoLink));
        // The link must also carry an id, or the prompt is off.
        if (isExitPrompt) {
            isExitPrompt = false;
            // Any parse failure lands in the catch and leaves the prompt off.
            try {
                if (!HashUtils.isEmpty(Uri.parse(promoLink).getQueryParameter("id"))) {
                    isExitPrompt = true;
                }
            } catch (Throwable throwable) {
                // Ignored
            }
        }

        if (isExitPrompt) {
            // Inflated with a null parent because the view is given to the dialog builder rather
            // than attached to a layout.
            View dialogView = LayoutInflater.from(this).inflate(AdLayoutRes.ap_promo_ad_dialog, null);
            ((TextView) dialogView.findViewById(AdIdRes.ap_ad_title)).setText(HashUtils.decode(promoTitle));
            ((TextView) dialogView.findViewById(AdIdRes.ap_ad_msg)).setText(HashUtils.decode(promoMessage));

            TextView exitButton = dialogView.findViewById(AdIdRes.ap_ad_exit);
            TextView dismissButton = dialogView.findViewById(AdIdRes.ap_ad_dismiss);
            // The exit view shows the platform cancel text and the dismiss view shows ok; both get
            // the same DialogButtonListener instance.
            exitButton.setText(android.R.string.cancel);
            dismissButton.setText(android.R.string.ok);

            WeakAlertDialog alertDialog = new WeakAlertDialog.Builder(this, AdStyles.AppAdDialog).setView(dialogView).create();
            DialogButtonListener clickListener = new DialogButtonListener(1, this, alertDialog);
            exitButton.setOnClickListener(clickListener);
            dismissButton.setOnClickListener(clickListener);
            // When promoNotCancelable is true, touching outside the dialog or pressing back does not close it, so
            // only its buttons can.
            alertDialog.setCanceledOnTouchOutside(!promoNotCancelable);
            alertDialog.setCancelable(!promoNotCancelable);
            alertDialog.show();
            // Returning here means neither the rating nor the exit dialog is considered on this
            // back press.
            return;
        }

        if (!shouldSkipAds()) {
            // Stays false when the SHOW_POPUP_RATING preference is off, which sends the back press
            // straight to the exit dialog.
            boolean showRating = false;
            if (AdCommonUtils.readBooleanPref(this, "SHOW_POPUP_RATING", true)) {
                Random random = new Random();
                int count = 0;
                try {
                    SharedPreferences sharedPreferences = getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE);
                    long versionCode = 0;
                    try {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
                        if (packageInfo != null) {
                            // getLongVersionCode exists only from API 28 (P); older releases read
                            // the int versionCode field. A lookup failure leaves versionCode at 0.
                            versionCode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                        }
                    } catch (Throwable throwable) {
                        // Ignored
                    }

                    // The counter for the current version code is read first; when it is 0 or
                    // absent, the version-independent app_rating counter is used. If reading
                    // throws, count stays 0.
                    count = sharedPreferences.getInt("app_rating_v" + versionCode, 0);
                    if (count <= 0) {
                        count = sharedPreferences.getInt("app_rating", 0);
                    }
                } catch (Throwable throwable) {
                    // Ignored
                }

                // nextInt(100) gives 0 to 99. At count 4 or more, %10 == 0 holds for 10 of 100
                // values (10%). At count 0 or less, %2 == 0 holds for 50 values (50%). For counts
                // 1 to 3, %4 == 0 holds for 25 values (25%).
                if (count >= 4) {
                    showRating = random.nextInt(100) % 10 == 0;
                } else if (count <= 0) {
                    showRating = random.nextInt(100) % 2 == 0;
                } else {
                    showRating = random.nextInt(100) % 4 == 0;
                }
            }

            if (!showRating) {
                showExitDialog();
                return;
            }
        }

        // The email subject joins the app name, the fixed 1.4.1 text, the device model, the OS
        // release and the current time. Dismissal is routed back to this activity through
        // ActivityCallbackRouter with code 1, and rating changes go to MainActivityListener.
        RatingConfig ratingConfig = new RatingConfig(this);
        ratingConfig.ratingFormId = 11L;
        ratingConfig.applicationId = AdCommonUtils.placementId;
        ratingConfig.emailSubject = getString(com.wang.avi.R.string.app_name) + "(1.4.1): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "] " + new Date();
        ratingConfig.onlySmartRating = true;
        ratingConfig.dismissListener = new ActivityCallbackRouter(this, 1);
        ratingConfig.ratingChangedListener = new MainActivityListener(this);
        SmartAppRatingDialog smartAppRatingDialog = new SmartAppRatingDialog(this, 0);
        smartAppRatingDialog.ratingConfig = ratingConfig;
        smartAppRatingDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in a fixed order, and missingId is moved to the next id before each
        // lookup. The exception at the end therefore names the first view that was not found.
        View view = getLayoutInflater()
                .inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_main, null, false);
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) AdCommonUtils.findChildViewById(
                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.bottom_navigation, view);
        if (bottomNavigation != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameAdLayout;
            FrameAdLayout frameAdLayout = (FrameAdLayout) AdCommonUtils.findChildViewById(
                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameAdLayout, view);
            if (frameAdLayout != null) {
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pager;
                ViewPager viewPager = (ViewPager) AdCommonUtils.findChildViewById(
                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pager, view);
                if (viewPager != null) {
                    // The top-level element of activity_main must be a LinearLayout, or this cast
                    // fails.
                    LinearLayout root = (LinearLayout) view;
                    mainBinding = new TopicThemeItemBinding(root, bottomNavigation, frameAdLayout, viewPager, 1);
                    setContentView(root);
                    // Called right after setContentView, before the banner and pager are set up.
                    preloadExitAds();

                    // true is passed as the fallback. When the flag is on, the banner gets an
                    // AdSource marked collapsible, adaptive and closable with placement 2;
                    // otherwise null is passed as the ad source.
                    if (RemoteConfig.getInstance().getBoolean("COLLAPSIBLE_BANNER", true)) {
                        FrameAdLayout bannerLayout = (FrameAdLayout) mainBinding.imageDemo;
                        AdSource adUnit = new AdSource();
                        adUnit.collapsible = true;
                        adUnit.placement = 2;
                        adUnit.adaptive = true;
                        adUnit.closable = true;
                        showBannerAd(bannerLayout, adUnit);
                    } else {
                        showBannerAd((FrameAdLayout) mainBinding.imageDemo, null);
                    }

                    // List order is page order: AppFragment at 0, MileZaFragment at 1,
                    // ThemeFragment at 2 and SettingsFragment at 3.
                    ArrayList fragments = new ArrayList<>();
                    fragments.add(new AppFragment());
                    fragments.add(new MileZaFragment());
                    fragments.add(new ThemeFragment());
                    fragments.add(new SettingsFragment());
                    // With four pages, an offscreen limit of 3 keeps every page's fragment alive
                    // once it has been created.
                    MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
                    ((ViewPager) mainBinding.layoutContainer).setOffscreenPageLimit(3);
                    ((ViewPager) mainBinding.layoutContainer).setAdapter(pagerAdapter);
                    ((ViewPager) mainBinding.layoutContainer).addOnPageChangeListener(new MainPageChangeListener(this));
                    ((BottomNavigationView) mainBinding.check).setOnItemSelectedListener(new MainActivityListener(this));

                    LockSettings lockSettings = LockSettings.getInstance(this);
                    // Runs on first launch only. KEY_INSTALL marks that the defaults were written,
                    // so later launches keep the user's changes. KEY_NUMBER_FAIL_PASS starts at 3, KEY_LOGO at -1
                    // (the default icon).
                    if (!lockSettings.getBoolean("KEY_INSTALL")) {
                        lockSettings.putBoolean("KEY_INSTALL", true);
                        lockSettings.putBoolean("KEY_ENABLE_APP", true);
                        lockSettings.putInt(3, "KEY_NUMBER_FAIL_PASS");
                        lockSettings.putInt(-1, "KEY_LOGO");
                    }

                    // Scans the running services for AppLockService by class name. Any failure
                    // leaves isServiceRunning false, which then leads to a start attempt.
                    boolean isServiceRunning = false;
                    try {
                        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        if (activityManager != null) {
                            List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
                            if (runningServices != null) {
                                try {
                                    if (runningServices.size() > 0) {
                                        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
                                            try {
                                                if (serviceInfo.service != null && AppLockService.class.getName().equals(serviceInfo.service.getClassName())) {
                                                    isServiceRunning = true;
                                                    break;
                                                }
                                            } catch (Throwable throwable) {
                                                // The rethrown error ends the scan and is swallowed
                                                // by the enclosing catch, keeping whatever value
                                                // isServiceRunning had.
                                                throw throwable;
                                            }
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    // Ignored
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // Ignored
                    }

                    if (!isServiceRunning) {
                        try {
                            Intent intent = new Intent(this, AppLockService.class);
                            // API 26 (O) and later go through startForegroundService; older
                            // releases use plain startService. A failed start is swallowed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextHelper.OreoApi.startForegroundService(this, intent);
                            } else {
                                startService(intent);
                            }
                        } catch (Throwable throwable) {
                            // Ignored
                        }
                    }

                    // Runs on its own thread so onCreate does not wait for it.
                    new Thread(promoTask).start();

                    // The update check is off unless the remote flag is set. appUpdateManager is created and
                    // registered on the first check and reused after that.
                    if (RemoteConfig.getInstance().getBoolean("CHECK_APP_UPDATE", false)) {
                        try {
                            if (this.appUpdateManager != null) {
                                this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this, 0));
                            } else {
                                // The install-state listener is registered before the first
                                // getAppUpdateInfo request. The UpdateInfoListener gets 1 on first
                                // creation and 0 when the existing manager is reused.
                                installStateListener = new UpdateStateListener(this);
                                this.appUpdateManager = AppUpdateManagerFactory.create(this.getApplicationContext());
                                this.appUpdateManager.registerListener(installStateListener);
                                this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this, 1));
                            }
                        } catch (Throwable throwable) {
                            // Ignored
                        }
                    }
                    // Normal exit; reaching the throw below means one of the three view lookups
                    // returned null.
                    return;
                }
            }
        }
        // Fails fast with the resource name of the missing view, for example the bottom_navigation
        // name when that first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
