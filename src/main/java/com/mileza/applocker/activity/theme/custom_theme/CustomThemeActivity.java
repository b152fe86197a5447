/*
 * Builds the custom theme entry screen. It inflates the layout, looks up each required view in a
 * fixed order and throws a NullPointerException naming the first one missing. Otherwise it stores
 * them all in a CustomThemeBinding. After the content view is set it hides the navigation bar and
 * shows a banner ad in the included ad container. Last, it attaches click handlers to the drawing
 * card, the PIN card and the toolbar navigation icon.
 */
package com.mileza.applocker.activity.theme.custom_theme;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.mileza.applocker.activity.BaseActivity;

import unnamed.AdCommonUtils;
import unnamed.AdContainerBinding;
import unnamed.ClickDispatcher;
import unnamed.CustomThemeBinding;
import unnamed.CustomThemeClickListener;

/**
 * Entry screen whose only behaviour is in onCreate: binding views and attaching the three click
 * handlers.
 */
public class CustomThemeActivity extends BaseActivity {

    /**
     * Assigned only once every lookup in onCreate succeeds, so it stays null if onCreate throws.
     */
    public CustomThemeBinding binding;
    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout
        // root that is later cast and set as the content.
        View view = getLayoutInflater()
                .inflate(com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.layout.activity_custom_theme, null,
                false);
        // missingId is set before each lookup so the exception at the end reports the view that was
        // absent, not the last one checked.
        int missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom;
        FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(
                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.frameBottom, view);
        if (frameBottom != null) {
            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView1;
            ImageView imageView1 = (ImageView) AdCommonUtils.findChildViewById(
                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView1, view);
            if (imageView1 != null) {
                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView13;
                ImageView imageView13 = (ImageView) AdCommonUtils.findChildViewById(
                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.imageView13, view);
                if (imageView13 != null) {
                    missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd;
                    View includedAdView = AdCommonUtils.findChildViewById(
                            com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.includedAd, view);
                    if (includedAdView != null) {
                        // Wraps the included ad layout; its adContainer receives the banner after
                        // the content view is set.
                        AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar6;
                        // Held as a MaterialToolbar here and stored in the binding, where its
                        // navigation icon later gets a CustomThemeClickListener.
                        MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(
                                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.materialToolbar6, view);
                        if (toolbar != null) {
                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView1;
                            TextView textView1 = (TextView) AdCommonUtils.findChildViewById(
                                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView1, view);
                            if (textView1 != null) {
                                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView15;
                                TextView textView15 = (TextView) AdCommonUtils.findChildViewById(
                                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView15, view);
                                if (textView15 != null) {
                                    missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView6;
                                    TextView textView6 = (TextView) AdCommonUtils.findChildViewById(
                                            com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView6, view);
                                    if (textView6 != null) {
                                        missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView7;
                                        TextView textView7 = (TextView) AdCommonUtils.findChildViewById(
                                                com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.textView7, view);
                                        if (textView7 != null) {
                                            missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_drawing;
                                            CardView viewDrawing = (CardView) AdCommonUtils.findChildViewById(
                                                    com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_drawing, view);
                                            if (viewDrawing != null) {
                                                missingId = com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pin;
                                                CardView viewPin = (CardView) AdCommonUtils.findChildViewById(
                                                        com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R.id.view_pin, view);
                                                if (viewPin != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Arguments are positional, so this order has to
                                                    // match the CustomThemeBinding constructor's
                                                    // parameters.
                                                    binding = new CustomThemeBinding(root, frameBottom, imageView1,
                                                            imageView13, includedAd, toolbar, textView1, textView15,
                                                            textView6, textView7, viewDrawing, viewPin);
                                                    setContentView(root);

                                                    // These two calls run only after setContentView,
                                                    // once the bound layout is the activity's content.
                                                    hideNavigationBar();
                                                    showBannerAd(binding.includedAd.adContainer, null);

                                                    // The same listener class is reused for the toolbar
                                                    // below, with 1 instead of 0 as its second argument.
                                                    binding.viewDrawing.setOnClickListener(new CustomThemeClickListener(this, 0));

                                                    // The PIN card uses ClickDispatcher, built with this
                                                    // activity and 17, rather than
                                                    // CustomThemeClickListener.
                                                    binding.viewPin.setOnClickListener(new ClickDispatcher(this, 17));

                                                    binding.toolbar.setNavigationOnClickListener(new CustomThemeClickListener(this, 1));
                                                    // Returning here skips the exception, which only
                                                    // runs when a lookup failed.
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
        // missingId holds the id of the view whose lookup returned null, and getResourceName turns
        // it into the readable name used in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
