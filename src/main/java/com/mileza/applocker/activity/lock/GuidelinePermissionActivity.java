/*
 * Displays one of two permission guidance dialogs on top of an otherwise empty activity, chosen by
 * an int extra. launchWithPermissionHint packs the hint into the intent, and onCreate reads it
 * back, defaulting to HINT_NONE when the intent or the extra is absent. Hint 1 shows the lock
 * permission layout, hint 2 shows the usage access layout with a Lottie animation, and any other
 * value finishes the activity at once. Each dialog gets a DismissListener bound to this activity
 * and an OK button whose DialogClickListener holds the dialog, with a different mode number in
 * each branch.
 */
package com.mileza.applocker.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.widget.ShapeBarLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import unnamed.AdCommonUtils;
import unnamed.DialogClickListener;
import unnamed.DismissListener;

public class GuidelinePermissionActivity extends AppCompatActivity {
    public static final int HINT_NONE = 0;

    /**
     * Callers pass 1 or 2 to get a dialog; any other value opens the activity only for it to
     * finish straight away.
     */
    public static void launchWithPermissionHint(int permissionHint, FragmentActivity activity) {
        activity.startActivity(new Intent(activity, GuidelinePermissionActivity.class).
                putExtra("hint_dialog_permission", permissionHint)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int dialogPermissionHint = HINT_NONE;

        // When no intent is present, the hint keeps HINT_NONE, which leads to finish().
        if (intent != null) {
            dialogPermissionHint = intent.getIntExtra("hint_dialog_permission", HINT_NONE);
        }
        // Both the OK button and the title must exist in the layout; the title is only checked for
        // presence, and a missing view throws with its resource name.
        if (dialogPermissionHint == 1) {
            View view = getLayoutInflater().inflate(R.layout.dialog_lock_permission, null, false);
            Button button = (Button) AdCommonUtils.findChildViewById(R.id.btn_ok, view);
            if (button != null) {
                TextView textView = (TextView) AdCommonUtils.findChildViewById(R.id.tv_title, view);
                if (textView != null) {
                    // The inflated view is cast to ShapeBarLayout, so the dialog layout's root
                    // must be that type; the dialog returned by show() is the one the button
                    // listener receives.
                    WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, R.style.CustomThemeDialog)
                            .setView((ShapeBarLayout) view)
                            .setOnDismissListener(new DismissListener(this, 1))
                            .show();

                    button.setOnClickListener(new DialogClickListener(dialog, 1));

                    return;
                } else {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
                }
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_ok)));
            }
        } else if (dialogPermissionHint == 2) {
            // Hint 2 needs three views, checked in this order: the animation view, the OK button
            // and the title, so the exception names the first one missing.
            View view = getLayoutInflater().inflate(R.layout.dialog_usage_access_permission, null, false);
            LottieAnimationView lottieAnimationView =
                    (LottieAnimationView) AdCommonUtils.findChildViewById(R.id.animation_view, view);
            if (lottieAnimationView != null) {
                Button button = (Button) AdCommonUtils.findChildViewById(R.id.btn_ok, view);
                if (button != null) {
                    TextView textView = (TextView) AdCommonUtils.findChildViewById(R.id.tv_title, view);
                    if (textView != null) {
                        WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, R.style.CustomThemeDialog)
                                .setView((ShapeBarLayout) view)
                                .setOnDismissListener(new DismissListener(this, 0))
                                .show();

                        // The animation is assigned from the raw resource and started only after
                        // the dialog is already showing.
                        lottieAnimationView.setAnimation(R.raw.comp_3);
                        lottieAnimationView.playAnimation();

                        button.setOnClickListener(new DialogClickListener(dialog, 0));

                        return;
                    } else {
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
                    }
                } else {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_ok)));
                }
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.animation_view)));
            }
        } else {
            // Covers HINT_NONE and every value other than 1 and 2.
            finish();
        }
    }
}
