/*
 * Shows the access-tracking settings: two switches, a failed-attempt count and a report button,
 * all bound from activity_setting_access_tracking in onCreate, which throws a NullPointerException
 * naming the first view it cannot find. Switch states and the count are read from LockSettings
 * before the listener objects are attached. A permission result with request code 2000 passes from
 * onRequestPermissionsResult into onStorageAccessResult, which writes KEY_OPEN_CAMERA and sets the
 * camera switch to match.
 */
package com.mileza.applocker.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.PermissionActivity;

import unnamed.AccessTrackingBinding;
import unnamed.AccessTrackingCheckListener;
import unnamed.AccessTrackingClickListener;
import unnamed.ActivityClickListener;
import unnamed.ActivityStateUtils;
import unnamed.PermissionUtils;
import unnamed.IncludedAdBinding;
import unnamed.LockSettings;
import unnamed.ViewUtils;

public class SettingAccessTrackingActivity extends PermissionActivity {

    /**
     * Set only when every required view is found; onStorageAccessResult uses it inside a try, so a
     * null here is absorbed there.
     */
    public AccessTrackingBinding binding;

    public LockSettings prefs;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting_access_tracking, null, false);
        // As each lookup runs, id holds that view's id, so the final throw names the first view
        // that could not be found.
        int id = R.id.btn_report;
        Button btnReport = (Button) ViewUtils.findChildViewById(id, root);
        if (btnReport != null) {
            id = R.id.includedAd;
            View includedAdView = ViewUtils.findChildViewById(id, root);
            if (includedAdView != null) {
                IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
                id = R.id.switchAccessTracking;
                Switch switchAccessTracking = (Switch) ViewUtils.findChildViewById(id, root);
                if (switchAccessTracking != null) {
                    id = R.id.switchCamera;
                    Switch switchCamera = (Switch) ViewUtils.findChildViewById(id, root);
                    if (switchCamera != null) {
                        id = R.id.text_number;
                        TextView textNumber = (TextView) ViewUtils.findChildViewById(id, root);
                        if (textNumber != null) {
                            id = R.id.textView2;
                            TextView textView2 = (TextView) ViewUtils.findChildViewById(id, root);
                            if (textView2 != null) {
                                // Only checked for presence, not kept in the binding
                                id = R.id.textView21;
                                if (ViewUtils.findChildViewById(id, root) != null) {
                                    id = R.id.textView22;
                                    TextView textView22 = (TextView) ViewUtils.findChildViewById(id, root);
                                    if (textView22 != null) {
                                        id = R.id.tool_bar;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(id, root);
                                        if (toolbar != null) {
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            LinearLayout layout = (LinearLayout) root;
                                            binding = new AccessTrackingBinding(layout, btnReport, includedAd,
                                                    switchAccessTracking, switchCamera, textNumber, textView2,
                                                    textView22, toolbar);
                                            setContentView(layout);
                                            prefs = LockSettings.getInstance(this);
                                            hideNavigationBar();
                                            showBannerAd(binding.includedAd.frameAdLayout, null);
                                            // Both switches receive their stored values before
                                            // listeners are attached, so this restore does not run
                                            // any handler.
                                            binding.switchAccessTracking.setChecked(prefs.getBoolean("KEY_SHOW_DIALOG_REPORT"));
                                            binding.switchCamera.setChecked(prefs.getBoolean("KEY_OPEN_CAMERA"));

                                            // getString places the stored KEY_NUMBER_FAIL_PASS
                                            // count into the title_times format; with a stored 3,
                                            // the text shows 3 in that resource's wording.
                                            binding.textNumber.setText(getString(R.string.title_times,prefs.getInt("KEY_NUMBER_FAIL_PASS")));

                                            binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this,0));
                                            binding.textNumber.setOnClickListener(new AccessTrackingClickListener(this,0));
                                            binding.switchAccessTracking.setOnCheckedChangeListener(new AccessTrackingCheckListener(this,0));
                                            // The camera switch gets a click listener rather than
                                            // a checked-change listener, so the setChecked call in
                                            // onStorageAccessResult does not reach it and only
                                            // user taps do.
                                            binding.switchCamera.setOnClickListener(new AccessTrackingClickListener(this,1));
                                            binding.btnReport.setOnClickListener(new ActivityClickListener(this,1));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onStorageAccessResult(boolean granted) {
        // The try absorbs a null prefs or binding and any failure while writing; because the
        // preference is written first, a failure on the switch leaves the stored value in place.
        try {
            prefs.putBoolean("KEY_OPEN_CAMERA", granted);
            binding.switchCamera.setChecked(granted);
        } catch (Throwable ignored) {
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2000 is handled, and only while ActivityStateUtils.isActivityAlive reports
        // true. Other codes reach only the superclass.
        if (ActivityStateUtils.isActivityAlive(this) && requestCode == 2000) {
            // The boolean from PermissionUtils.allGranted decides both the stored KEY_OPEN_CAMERA
            // value and the camera switch's state.
            onStorageAccessResult(PermissionUtils.allGranted(this, permissions, grantResults));
        }
    }

    /**
     * Holds the Android camera permission as a one-element array, the form that permission
     * requests take.
     */
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
}
