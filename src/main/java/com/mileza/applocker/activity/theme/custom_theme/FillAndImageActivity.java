/*
 * Shows a screen for choosing a fill colour or an image and hands the choice back to its caller as
 * an activity result. onCreate checks six required views and throws if one is missing. It then
 * gives the PIN card a ValueClickListener carrying the "color" extra, sets handlers on the toolbar
 * and drawing card, and shows a banner ad. A colour arrives through onColorSelected and goes back
 * as "KEY_COLOR". A result for request code 2222 with a non-empty "output" list goes back as
 * "KEY_PATH". Both finish the activity with RESULT_OK.
 */
package com.mileza.applocker.activity.theme.custom_theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.mileza.applocker.activity.BaseActivity;

import java.util.ArrayList;

import unnamed.ActivityTapHandler;
import unnamed.AdCommonUtils;
import unnamed.AdContainerBinding;
import unnamed.ClickDispatcher;
import unnamed.ColorSelectListener;
import unnamed.ValueClickListener;

/**
 * Implements ColorSelectListener so colour choices are delivered to onColorSelected and onCancel
 * here.
 */
public class FillAndImageActivity extends BaseActivity implements ColorSelectListener {

    public static final int DEFAULT_CODE = 0x0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater()
                .inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_fill_and_image, null,
                false);
        // No binding object is kept; the toolbar and the two cards are held in locals only long
        // enough to attach listeners.
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom;
        // Views here are only checked for presence. For the last three lookups, missingId is set in the
        // else branches below instead of before the lookup.
        if ((FrameLayout) AdCommonUtils.findChildViewById(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom, view) != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView1;
            if ((ImageView) AdCommonUtils.findChildViewById(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView1, view) != null) {
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
                // The included ad view is bound so its adContainer can take the banner at the end
                // of the success path.
                View includedAdView = AdCommonUtils.findChildViewById(
                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd, view);
                if (includedAdView != null) {
                    AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
                    // MaterialToolbar is a subclass of Toolbar, so it is held through the Toolbar
                    // type and only its navigation listener is used.
                    Toolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(
                            com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar6, view);
                    if (toolbar != null) {
                        View viewDrawing = (CardView) AdCommonUtils.findChildViewById(
                                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_drawing, view);
                        if (viewDrawing != null) {
                            View viewPin = (CardView) AdCommonUtils.findChildViewById(
                                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pin, view);
                            if (viewPin != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                setContentView((ConstraintLayout) view);

                                hideNavigationBar();
                                // getIntExtra falls back to 0 when the caller passes no "color"
                                // extra, and that value goes to the PIN card's listener.
                                int color = getIntent().getIntExtra("color", 0);

                                // The colour from the intent travels with the listener, together
                                // with 1 and this activity, and is read only when the card is
                                // clicked.
                                viewPin.setOnClickListener(new ValueClickListener(color, 1, this));

                                toolbar.setNavigationOnClickListener(new ActivityTapHandler(this, 13));

                                viewDrawing.setOnClickListener(new ClickDispatcher(this, 18));

                                // Unlike the other two screens, the banner is requested after the
                                // listeners are attached.
                                showBannerAd(includedAd.adContainer, null);
                                return;
                            }
                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pin;
                        } else {
                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_drawing;
                        }
                    } else {
                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar6;
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId names that view, having been set either
        // before the lookup or in the matching else branch.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * setResult runs before finish, so the caller receives KEY_COLOR with RESULT_OK when this
     * activity closes.
     */
    @Override
    public final void onColorSelected(int color) {
        final Intent intent = new Intent();
        intent.putExtra("KEY_COLOR", color);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Empty, so a cancelled colour choice leaves this activity open with no result set.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Only a RESULT_OK reply to request code 2222 is handled; every other result is just passed to
     * super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            // list stays null when no data Intent comes back, and AdCommonUtils.isListNotEmpty
            // then decides whether any path is returned.
            ArrayList<String> list = null;
            if (data != null) {
                list = data.getStringArrayListExtra("output");
            }
            if (AdCommonUtils.isListNotEmpty(list)) {
                final Intent intent = new Intent();
                // The loop body ends in break, so only the first path is sent back; for example an
                // output of ["a.jpg", "b.jpg"] returns KEY_PATH "a.jpg" and finishes.
                for (String path : list) {
                    intent.putExtra("KEY_PATH", path);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        }
    }
}
