/*
 * Shows a settings screen with a report switch and three logo switches (default, calculator,
 * clock), restores their states from LockSettings when created, and attaches listener objects to
 * handle changes. onCreate binds every view from activity_disguise and throws a
 * NullPointerException naming the first view it cannot find; only after that does it read
 * KEY_REPORT and KEY_LOGO. onStop reads KEY_LOGO again and passes PackageManager enabled-state
 * constants for three SplashActivity components to Assertions.setComponentState. The two callbacks
 * share prefs, which is set only once binding has succeeded.
 */
package com.mileza.applocker.activity.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import unnamed.Assertions;
import unnamed.ClickDispatcher;
import unnamed.DisguiseBinding;
import unnamed.IncludedAdBinding;
import unnamed.LogoSwitchListener;
import unnamed.LockSettings;
import unnamed.SwitchListener;
import unnamed.ViewUtils;

public class DisguiseActivity extends BaseActivity {
    /**
     * Assigned only when every required view is found; it stays null if onCreate throws.
     */
    public DisguiseBinding binding;
    /**
     * Assigned in onCreate after setContentView, so a failed onCreate leaves it null, which is why
     * onStop checks it before use.
     */
    public LockSettings prefs;

    public static final int INITIAL_LOGO = 0;

    @Override
    public final void onBackPressed() {
        // Back goes through showInterstitial() instead of the default handling.
        showInterstitial();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, because the root is handed to setContentView
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_disguise, null, false);
        // id is overwritten before each lookup, so when one returns null the throw at the end
        // names that view; for example, a missing switch_logo_clock leaves id at
        // R.id.switch_logo_clock.
        int id = R.id.includedAd;
        View includedAdView = ViewUtils.findChildViewById(id, root);
        if (includedAdView != null) {
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            id = R.id.switch1;
            Switch switchReport = (Switch) ViewUtils.findChildViewById(id, root);
            if (switchReport != null) {
                id = R.id.switch_logo_calculator;
                Switch switchLogoCalculator = (Switch) ViewUtils.findChildViewById(id, root);
                if (switchLogoCalculator != null) {
                    id = R.id.switch_logo_clock;
                    Switch switchLogoClock = (Switch) ViewUtils.findChildViewById(id, root);
                    if (switchLogoClock != null) {
                        id = R.id.switch_logo_default;
                        Switch switchLogoDefault = (Switch) ViewUtils.findChildViewById(id, root);
                        if (switchLogoDefault != null) {
                            id = R.id.textView20;
                            TextView textView20 = (TextView) ViewUtils.findChildViewById(id, root);
                            if (textView20 != null) {
                                id = R.id.textView21;
                                TextView textView21 = (TextView) ViewUtils.findChildViewById(id, root);
                                if (textView21 != null) {
                                    id = R.id.tool_bar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(id, root);
                                    if (toolbar != null) {
                                        // The layout's root must be a LinearLayout, otherwise this
                                        // cast throws ClassCastException.
                                        LinearLayout layout = (LinearLayout) root;
                                        binding = new DisguiseBinding(layout, includedAd, switchReport,
                                                switchLogoCalculator, switchLogoClock, switchLogoDefault,
                                                textView20, textView21, toolbar);
                                        setContentView(layout);
                                        hideNavigationBar();
                                        showBannerAd(binding.includedAd.toolbar, null);
                                        prefs = LockSettings.getInstance(this);
                                        // Saved states are applied before any listener is attached
                                        // below, so restoring them does not run the change
                                        // handlers.
                                        binding.switchReport.setChecked(prefs.getBoolean("KEY_REPORT"));
                                        // -1: default logo, 0: calculator, 1: clock
                                        int logo = prefs.getInt("KEY_LOGO");
                                        // A KEY_LOGO value other than -1, 0 or 1 matches none of
                                        // these branches and leaves all three logo switches as the
                                        // layout inflated them.
                                        if(logo == -1){
                                            binding.switchLogoDefault.setChecked(true);
                                            binding.switchLogoCalculator.setChecked(false);
                                            binding.switchLogoClock.setChecked(false);
                                        }else if(logo == 0){
                                            binding.switchLogoDefault.setChecked(false);
                                            binding.switchLogoCalculator.setChecked(true);
                                            binding.switchLogoClock.setChecked(false);
                                        } else if (logo == 1) {
                                            binding.switchLogoDefault.setChecked(false);
                                            binding.switchLogoCalculator.setChecked(false);
                                            binding.switchLogoClock.setChecked(true);
                                        }

                                        // Listeners come last, once every switch already shows its
                                        // stored value; from here on, only changes made after
                                        // onCreate reach them.
                                        binding.switchReport.setOnCheckedChangeListener(new SwitchListener(this,0));
                                        binding.switchLogoDefault.setOnCheckedChangeListener(new LogoSwitchListener(this,0));
                                        binding.switchLogoCalculator.setOnCheckedChangeListener(new SwitchListener(this,1));
                                        binding.switchLogoClock.setOnCheckedChangeListener(new LogoSwitchListener(this,1));
                                        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this,14));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last id tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The component states follow whatever KEY_LOGO holds when the screen stops, not each
        // switch change as it happens.
        if(prefs != null){
            try {
                // The chosen SplashActivity is enabled and the other two are disabled. In the
                // fallback branch Default gets the default state instead.
                int logo = prefs.getInt("KEY_LOGO");
                // Any value other than 0 or 1, including -1 and unknown values, falls to the last
                // branch, so Calculator and Clock end up disabled in that case.
                if(logo == 0){
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Calculator.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Clock.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Default.SplashActivity");

                }else if (logo == 1){
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Clock.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Calculator.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Default.SplashActivity");

                }else {
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Default.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Calculator.SplashActivity");
                    Assertions.setComponentState(this,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,"com.lockapps.fingerprint.hidevideo.hidephoto.applocker.Clock.SplashActivity");

                }
            }catch (Throwable ignored){
            }
        }
    }
}
