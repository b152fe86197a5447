/*
 * Login screen that checks the app's own PIN, pattern or fingerprint; openNextScreen then starts
 * either the main screen or, when launched with KEY_RESET_PASS, the set-password screen, and
 * closes this one. onCreate builds the view binding by hand, starts an ad, reads the stored
 * password and lock type, and asks ThemeViewModel for the active theme with a callback that
 * receives the lock type. applyTheme colors whichever input is in use, and updateFingerprintState
 * (re)starts fingerprint listening from the saved settings, reading prefs, which onCreate sets.
 */
package com.mileza.applocker.activity.lock;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;
import com.mileza.applocker.activity.MainActivity;
import com.mileza.applocker.model.Theme;
import com.mileza.applocker.viewmodel.ThemeViewModel;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import unnamed.ActivityLoginBinding;
import unnamed.AdLayoutBinding;
import unnamed.AdPlacement;
import unnamed.LoginFingerprintCallback;
import unnamed.FingerprintHelper;
import unnamed.FingerprintSession;
import unnamed.HashUtils;
import unnamed.LockSettings;
import unnamed.PatternListener;
import unnamed.PinAuthListener;
import unnamed.ThemeLoadCallback;
import unnamed.ViewFinder;

public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    /**
     * Stored secret from the "LOGIN" preference; when it is empty the screen finishes.
     */
    public String password;
    /**
     * Set in onCreate; updateFingerprintState reads it, so it must not run before onCreate.
     */
    public LockSettings prefs;
    /**
     * Same value as LockActivity.DEFAULT_MODE.
     */
    public static final int DEFAULT_MODE = 0;
    public FingerprintHelper fingerprintHelper;
    public Theme theme;
    /**
     * Read from the KEY_RESET_PASS extra; decides which screen openNextScreen opens.
     */
    public boolean resetPassMode = false;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sử dụng ViewBinding
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that is absent.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageView, view);
        if (imageView != null) {
            missingId = R.id.imageView_fingerprintIdentify;
            ImageView fingerprintView = (ImageView) ViewFinder.findChildViewById(R.id.imageView_fingerprintIdentify, view);
            if (fingerprintView != null) {
                missingId = R.id.includedAd;
                View includedAd = ViewFinder.findChildViewById(R.id.includedAd, view);
                if (includedAd != null) {
                    AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(includedAd);
                    missingId = R.id.ivBackground;
                    ImageView backgroundView = (ImageView) ViewFinder.findChildViewById(R.id.ivBackground, view);
                    if (backgroundView != null) {
                        missingId = R.id.layout;
                        // This view is only checked for presence and is not kept in the binding.
                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout, view) != null) {
                            missingId = R.id.linearLayout5;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout5, view);
                            if (linearLayout != null) {
                                missingId = R.id.pattern_lock_view;
                                PatternLockView patternLockView = (PatternLockView) ViewFinder.findChildViewById(R.id.pattern_lock_view, view);
                                if (patternLockView != null) {
                                    missingId = R.id.title_err;
                                    TextView errorTitle = (TextView) ViewFinder.findChildViewById(R.id.title_err, view);
                                    if (errorTitle != null) {
                                        missingId = R.id.title_err_fingerprint;
                                        TextView fingerprintErrorTitle = (TextView) ViewFinder.findChildViewById(R.id.title_err_fingerprint, view);
                                        if (fingerprintErrorTitle != null) {
                                            missingId = R.id.tv_title;
                                            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
                                            if (titleView != null) {
                                                missingId = R.id.view_pin_code;
                                                PinCodeView pinCodeView = (PinCodeView) ViewFinder.findChildViewById(R.id.view_pin_code, view);
                                                if (pinCodeView != null) {
                                                    // Every required view was found, so the root becomes
                                                    // the content view.
                                                    FrameLayout rootView = (FrameLayout) view;
                                                    binding = new ActivityLoginBinding(rootView, imageView, fingerprintView, adLayoutBinding,
                                                            backgroundView, linearLayout, patternLockView, errorTitle,
                                                            fingerprintErrorTitle, titleView, pinCodeView);
                                                    setContentView(rootView);

                                                    // luôn hiển thị dạng fullscreen
                                                    hideNavigationBar();
                                                    // load Ad
                                                    FrameAdLayout frameAdLayout = binding.includedAd.adView;
                                                    // thuc hien load Ad
                                                    AdPlacement placement = new AdPlacement();
                                                    placement.unifiedLayoutId = R.layout.custom_ad_language_unified_medium;
                                                    placement.pangleLayoutId = R.layout.custom_ad_language_pangle_native_banner;
                                                    placement.madLayoutId = R.layout.custom_ad_language_mad_native_banner;
                                                    // The three layout ids give this screen its own
                                                    // medium and native-banner ad layouts.
                                                    showAdWithDefaults(frameAdLayout, placement);

                                                    prefs = LockSettings.getInstance(this);
                                                    password = prefs.preferences.getString("LOGIN", null);
                                                    int lockType = prefs.getInt("KEY_TYPE_LOCK");

                                                    Intent intent = getIntent();
                                                    // A missing intent counts as not resetting.
                                                    resetPassMode = intent != null && intent.getBooleanExtra("KEY_RESET_PASS", false);

                                                    // check da dat lock chua
                                                    if (!HashUtils.isNonEmpty(password)) {
                                                        // With no stored password the screen closes; finish
                                                        // does not return, so the listener setup below still
                                                        // runs.
                                                        finish();
                                                    } else {
                                                        // The callback receives lockType to choose the input
                                                        // view once the theme is found.
                                                        new ViewModelProvider(this).get(ThemeViewModel.class).findActiveTheme(new ThemeLoadCallback(this, lockType));
                                                    }

                                                    // thiet lap pattern listener
                                                    // Added to the view's listener list rather than
                                                    // replacing earlier listeners.
                                                    binding.patternLockView.patternListeners.add(new PatternListener(this, 0));
                                                    // thiet lap listener pin code
                                                    binding.pinCodeView.setAuth(new PinAuthListener(this));
                                                    // Returning here skips the exception, which is
                                                    // reached only when a required view is missing.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name makes the message show which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Zero colors are skipped, as in LockActivity. In pattern mode, selectColor drives both the
     * correct-state color and the normal line color.
     */
    public final void applyTheme(boolean isPinMode) {
        if (theme == null) return;

        if (isPinMode) {
            if (theme.selectColor != 0)
                binding.pinCodeView.setTextColorPinCode(theme.selectColor);
            if (theme.clickColor != 0) binding.pinCodeView.setBackGroundButton(theme.clickColor);
        } else {
            if (theme.selectColor != 0) {
                // selectColor drives both the correct state and the normal line, so a drawn line
                // matches the success color.
                binding.patternLockView.setCorrectStateColor(theme.selectColor);
                binding.patternLockView.setNormalStateLineColor(theme.selectColor);
            }
            if (theme.clickColor != 0) binding.patternLockView.setNormalStateColor(theme.clickColor);
            // Redraws the pattern view so the new colors show.
            binding.patternLockView.invalidate();
        }

        if (theme.backgroundImage != null) {
            Glide.with(this).asDrawable().load(theme.backgroundImage).into(binding.ivBackground);
        } else if (theme.backgroundColor != 0) {
            binding.ivBackground.setImageDrawable(new ColorDrawable(theme.backgroundColor));
        }
    }

    /**
     * With KEY_FINGERPRINT off it hides the icon and returns, leaving any running helper
     * untouched.
     */
    public static void updateFingerprintState(final LoginActivity activity) {
        LockSettings settings = activity.prefs;
        if (!settings.getBoolean("KEY_FINGERPRINT")) {
            activity.binding.imageViewFingerprintIdentify.setVisibility(View.GONE);
            return;
        }

        try {
            // Check support
            boolean showFingerprint = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    FingerprintManager manager = (FingerprintManager) activity.getSystemService(FINGERPRINT_SERVICE);
                    if (manager != null && manager.isHardwareDetected() && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                        showFingerprint = manager.hasEnrolledFingerprints();
                    }
                } catch (Throwable throwable) {
                    // An error in the hardware checks only hides the icon; the helper below still
                    // starts.
                    showFingerprint = false;
                }
            }
            activity.binding.imageViewFingerprintIdentify.setVisibility(showFingerprint ? View.VISIBLE : View.GONE);

            // Setup helper
            if (activity.fingerprintHelper != null) {
                FingerprintSession session = activity.fingerprintHelper.session;
                if (session != null) {
                    // The earlier session is flagged canceled before cancel(), so only the new
                    // helper keeps listening.
                    session.canceled = true;
                    session.cancel();
                }
            }

            int numberFail = activity.prefs.getInt("KEY_NUMBER_FAIL_PASS");

            activity.fingerprintHelper = new FingerprintHelper(activity);
            activity.fingerprintHelper.enabled = true;
            activity.fingerprintHelper.start();
            // The helper receives the KEY_NUMBER_FAIL_PASS count, and LoginFingerprintCallback
            // receives its results; any exception in this setup is swallowed.
            activity.fingerprintHelper.listenForFingerprint(numberFail, new LoginFingerprintCallback(activity));

        } catch (Throwable ignored) {}
    }

    public final void openNextScreen() {
        Intent intent;
        // In reset mode, KEY_RESET_PASS is forwarded as true to SetPassActivity; otherwise
        // MainActivity opens.
        if (resetPassMode) {
            intent = new Intent(this, SetPassActivity.class);
            intent.putExtra("KEY_RESET_PASS", resetPassMode);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the login screen, so Back from the next screen does not return to it.
        finish();
    }

}
