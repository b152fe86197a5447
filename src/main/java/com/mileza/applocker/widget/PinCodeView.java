/*
 * Draws a PIN pad with six dot indicators and checks a typed PIN of length passLength against a
 * stored value. The constructor inflates the layout, gathers every required child into a
 * PinCodeBinding and attaches click listeners to the pad cells, each given this view and an index.
 * Digits arrive through addDigit or setPass into the shared enteredDigits list. Once its size
 * equals passLength, verifyPass joins them, copies the result to the PassSink's host when one is
 * set, and outside create mode compares it with currentPass, then calls the PinAuthCallback on
 * success or failure. updateDots redraws the indicators from the list size after each change.
 */
package com.mileza.applocker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PinKeyClickListener;
import unnamed.PinSecondaryClickListener;
import unnamed.PassSink;
import unnamed.AdCommonUtils;
import unnamed.PinCodeCallback;
import unnamed.HashUtils;
import unnamed.PinAuthCallback;
import unnamed.PinCodeBinding;

/**
 * State lives in public fields, so other code can read or change it directly; currentPass and
 * authCallback must be set before the first full entry for the check to use them.
 */
public class PinCodeView extends FrameLayout {
    public static final int INITIAL_INDEX = 0;
    /**
     * Digits typed so far, one string each, in entry order; its size decides how many dots are
     * filled and when verifyPass acts.
     */
    public final ArrayList<String> enteredDigits = new ArrayList<>();
    /**
     * Six dot views in order; dot i shows as filled while at least i+1 digits are held.
     */
    public List<ImageView> pinDots;
    public PinCodeBinding binding;
    @Nullable
    public PinAuthCallback authCallback;
    @Nullable
    public String currentPass;
    /**
     * When true, a full entry is only handed to the PassSink's host; it is never compared with
     * currentPass and the digits are not cleared.
     */
    public boolean isCreatePass = false;
    /**
     * Expected PIN length; applyPassLength reacts only to 4 or 6, so any other value keeps the dot
     * visibility last set.
     */
    public int passLength = 4;
    @Nullable
    public PassSink passSink;

    /**
     * Takes effect at the next verifyPass; digits already entered are kept.
     */
    public void setIsCreatePass(boolean isCreatePass) {
        this.isCreatePass = isCreatePass;
    }

    public PinCodeView(@NonNull Context context){
        this(context, null);
    }

    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each one inflates the layout and builds binding and
     * pinDots.
     */
    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attachToRoot is false so inflate returns the layout's own root, which is added here and
        // then used as the base for every child lookup.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_setup_pincode, this, false);
        addView(root);

        ImageView button1 = (ImageView) requireChild(root, R.id.button1);
        ImageView button2 = (ImageView) requireChild(root, R.id.button2);
        ImageView button3 = (ImageView) requireChild(root, R.id.button3);
        ImageView button4 = (ImageView) requireChild(root, R.id.button4);
        ImageView button5 = (ImageView) requireChild(root, R.id.button5);
        ImageView button6 = (ImageView) requireChild(root, R.id.button6);
        ImageView image0 = (ImageView) requireChild(root, R.id.image0);
        ImageView image1 = (ImageView) requireChild(root, R.id.image1);
        ImageView image2 = (ImageView) requireChild(root, R.id.image2);
        ImageView image3 = (ImageView) requireChild(root, R.id.image3);
        ImageView image4 = (ImageView) requireChild(root, R.id.image4);
        ImageView image5 = (ImageView) requireChild(root, R.id.image5);
        ImageView image6 = (ImageView) requireChild(root, R.id.image6);
        ImageView image7 = (ImageView) requireChild(root, R.id.image7);
        ImageView image8 = (ImageView) requireChild(root, R.id.image8);
        ImageView image9 = (ImageView) requireChild(root, R.id.image9);
        ImageView imageBgClear = (ImageView) requireChild(root, R.id.image_bg_clear);
        ImageView imageClear = (ImageView) requireChild(root, R.id.image_clear);
        // Must be present in the layout, but is not kept in the binding
        requireChild(root, R.id.linearLayout);
        FrameLayout shapeBarLayout = (FrameLayout) requireChild(root, R.id.shapeBarLayout);
        FrameLayout shapeBarLayout10 = (FrameLayout) requireChild(root, R.id.shapeBarLayout10);
        FrameLayout shapeBarLayout11 = (FrameLayout) requireChild(root, R.id.shapeBarLayout11);
        FrameLayout shapeBarLayout2 = (FrameLayout) requireChild(root, R.id.shapeBarLayout2);
        FrameLayout shapeBarLayout3 = (FrameLayout) requireChild(root, R.id.shapeBarLayout3);
        FrameLayout shapeBarLayout4 = (FrameLayout) requireChild(root, R.id.shapeBarLayout4);
        FrameLayout shapeBarLayout5 = (FrameLayout) requireChild(root, R.id.shapeBarLayout5);
        FrameLayout shapeBarLayout6 = (FrameLayout) requireChild(root, R.id.shapeBarLayout6);
        FrameLayout shapeBarLayout7 = (FrameLayout) requireChild(root, R.id.shapeBarLayout7);
        FrameLayout shapeBarLayout8 = (FrameLayout) requireChild(root, R.id.shapeBarLayout8);
        FrameLayout shapeBarLayout9 = (FrameLayout) requireChild(root, R.id.shapeBarLayout9);
        Space space4 = (Space) requireChild(root, R.id.space4);
        Space space5 = (Space) requireChild(root, R.id.space5);
        TextView text0 = (TextView) requireChild(root, R.id.text_0);
        TextView text1 = (TextView) requireChild(root, R.id.text_1);
        TextView text2 = (TextView) requireChild(root, R.id.text_2);
        TextView text3 = (TextView) requireChild(root, R.id.text_3);
        TextView text4 = (TextView) requireChild(root, R.id.text_4);
        TextView text5 = (TextView) requireChild(root, R.id.text_5);
        TextView text6 = (TextView) requireChild(root, R.id.text_6);
        TextView text7 = (TextView) requireChild(root, R.id.text_7);
        TextView text8 = (TextView) requireChild(root, R.id.text_8);
        TextView text9 = (TextView) requireChild(root, R.id.text_9);
        TextView titleErr = (TextView) requireChild(root, R.id.title_err);
        LinearLayout view = (LinearLayout) requireChild(root, R.id.view);

        binding = new PinCodeBinding(button1, button2, button3, button4, button5,
                button6, image0, image1, image2, image3,
                image4, image5, image6, image7, image8,
                image9, imageBgClear, imageClear, shapeBarLayout, shapeBarLayout10,
                shapeBarLayout11, shapeBarLayout2, shapeBarLayout3, shapeBarLayout4,
                shapeBarLayout5, shapeBarLayout6, shapeBarLayout7, shapeBarLayout8,
                shapeBarLayout9, space4, space5, text0, text1,
                text2, text3, text4, text5, text6,
                text7, text8, text9, titleErr,
                view);
        // updateDots reads pinDots, so collectPinDots must run first; applyPassLength then hides
        // the fifth and sixth dots for the default length of 4.
        collectPinDots();
        applyPassLength();
        updateDots();
        // Cells are wired in a fixed pattern: shapeBarLayout, 2, 4, 6, 8 and 11 get
        // PinKeyClickListener with indices 0 to 5, while 3, 5, 7, 9 and 10 get
        // PinSecondaryClickListener with 1 to 4 and 0.
        binding.shapeBarLayout.setOnClickListener(new PinKeyClickListener(this, 0));
        binding.shapeBarLayout2.setOnClickListener(new PinKeyClickListener(this, 1));
        binding.shapeBarLayout3.setOnClickListener(new PinSecondaryClickListener(this, 1));
        binding.shapeBarLayout4.setOnClickListener(new PinKeyClickListener(this, 2));
        binding.shapeBarLayout5.setOnClickListener(new PinSecondaryClickListener(this, 2));
        binding.shapeBarLayout6.setOnClickListener(new PinKeyClickListener(this, 3));
        binding.shapeBarLayout7.setOnClickListener(new PinSecondaryClickListener(this, 3));
        binding.shapeBarLayout8.setOnClickListener(new PinKeyClickListener(this, 4));
        binding.shapeBarLayout9.setOnClickListener(new PinSecondaryClickListener(this, 4));
        binding.shapeBarLayout11.setOnClickListener(new PinKeyClickListener(this, 5));
        binding.shapeBarLayout10.setOnClickListener(new PinSecondaryClickListener(this, 0));

    }

    // Looks up a child of the inflated layout that must exist, failing the way a generated view binding does
    private static View requireChild(View root, int id) {
        View child = AdCommonUtils.findChildViewById(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Order matters because updateDots fills dots from index 0 upward, starting at button1;
     * Arrays.asList gives a fixed-size list.
     */
    private void collectPinDots(){
        pinDots = Arrays.asList(
                binding.button1,
                binding.button2,
                binding.button3,
                binding.button4,
                binding.button5,
                binding.button6
        );
    }

    /**
     * Joins the digits with no separators, so [1, 2, 3, 4] becomes "1234"; an empty list gives an
     * empty string.
     */
    public String getPass(){
        StringBuilder result = new StringBuilder();
        for (String value : enteredDigits) {
            result.append(value);
        }
        return result.toString();
    }

    /**
     * Only changes which dots are shown; it neither touches enteredDigits nor redraws the dots.
     */
    public void setLengthPass(int length){
        passLength = length;
        applyPassLength();
    }

    public void setCurrentPass(String pass){
        currentPass = pass;
    }

    /**
     * Appends every character of pass to any digits already held, without the passLength check
     * that addDigit makes, then verifies and redraws; null is ignored. With passLength 4 and an
     * empty list, setPass("1234") fills four dots and runs the check at once.
     */
    public void setPass(@Nullable String pass) {
        if (pass == null) return;

        for (char c : pass.toCharArray()) {
            enteredDigits.add(String.valueOf(c));
        }
        verifyPass();
        updateDots();
        invalidate();
    }

    public void setAuth(@Nullable PinAuthCallback authCallback){
        this.authCallback = authCallback;
    }

    /**
     * Digits beyond passLength are dropped, but the dots are redrawn either way. With passLength 4
     * and three digits held, the fourth is added and verifyPass runs the check; a fifth call then
     * changes nothing.
     */
    public final void addDigit(String digit) {
        if (enteredDigits.size() < passLength) {
            enteredDigits.add(digit);
            verifyPass();
        }
        updateDots();
    }

    /**
     * Acts only when the count equals passLength exactly; at any other count it returns without
     * calling invalidate.
     */
    public final void verifyPass() {
        if (enteredDigits.size() == passLength) {
            String inputPass = getPass();

            // The sink is cast to PinCodeCallback to set its host's pass; this happens in create
            // and check mode alike, before any comparison.
            if (passSink != null) {
                ((PinCodeCallback) passSink).host.pass = inputPass;
            }
            // In create mode nothing more happens: the digits stay, the dots stay filled and
            // further addDigit calls are ignored until enteredDigits is cleared.
            if(!isCreatePass){
                // On a match, titleErr is made visible with empty text and the digits are kept, so
                // the dots stay filled.
                if (HashUtils.areEqual(inputPass,currentPass)) {
                    binding.titleErr.setVisibility(VISIBLE);
                    binding.titleErr.setText("");
                    if (authCallback != null) {
                        authCallback.onSuccess();
                    }
                } else {
                    // A mismatch shows the incorrect-password text and plays the shake animation
                    // on binding.view before the entry is reset.
                    binding.titleErr.setVisibility(VISIBLE);
                    binding.titleErr.setText(getContext().getString(R.string.title_incorrect_password));
                    binding.view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_view));
                    // Clearing must come before updateDots so all dots show empty again.
                    // pass is reset so the host no longer holds the rejected attempt.
                    enteredDigits.clear();
                    if (passSink != null) {
                        ((PinCodeCallback) passSink).host.pass = null;
                    }
                    updateDots();
                    if(authCallback != null){
                        authCallback.onFailure();
                    }
                }
            }

            invalidate();
        }
    }

    /**
     * For 4 it hides the last two dots and both spacers; for 6 it shows them again. Other lengths
     * leave them as they were.
     */
    public final void applyPassLength(){
        if(passLength == 4){
            binding.button6.setVisibility(GONE);
            binding.button5.setVisibility(GONE);
            binding.space5.setVisibility(GONE);
            binding.space4.setVisibility(GONE);
        } else if(passLength == 6){
            binding.button6.setVisibility(VISIBLE);
            binding.button5.setVisibility(VISIBLE);
            binding.space5.setVisibility(VISIBLE);
            binding.space4.setVisibility(VISIBLE);
        }
    }


    /**
     * Example: with three digits held, dots 0 to 2 get ic_circle_select and dots 3 to 5 get
     * bg_pincode_selector, including hidden ones.
     */
    public final void updateDots() {
        if (AdCommonUtils.isNullOrEmpty(pinDots)) return;

        for (int i = 0; i < pinDots.size(); i++) {
            if (i < enteredDigits.size()) {
                pinDots.get(i).setImageResource(R.drawable.ic_circle_select);
            } else {
                pinDots.get(i).setImageResource(R.drawable.bg_pincode_selector);
            }
        }
    }

    /**
     * Tints the ten digit backgrounds and the clear key's background with one solid color; the
     * clear icon itself is tinted by setTextColorPinCode.
     */
    public void setBackGroundButton(int color){
        binding.image0.setImageTintList(ColorStateList.valueOf(color));
        binding.image1.setImageTintList(ColorStateList.valueOf(color));
        binding.image2.setImageTintList(ColorStateList.valueOf(color));
        binding.image3.setImageTintList(ColorStateList.valueOf(color));
        binding.image4.setImageTintList(ColorStateList.valueOf(color));
        binding.image5.setImageTintList(ColorStateList.valueOf(color));
        binding.image6.setImageTintList(ColorStateList.valueOf(color));
        binding.image7.setImageTintList(ColorStateList.valueOf(color));
        binding.image8.setImageTintList(ColorStateList.valueOf(color));
        binding.image9.setImageTintList(ColorStateList.valueOf(color));
        binding.imageBgClear.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Sets all ten digit labels to the color and tints imageClear with it too, so the clear icon
     * matches the digits.
     */
    public void setTextColorPinCode(int color){
        binding.text0.setTextColor(color);
        binding.text1.setTextColor(color);
        binding.text2.setTextColor(color);
        binding.text3.setTextColor(color);
        binding.text4.setTextColor(color);
        binding.text5.setTextColor(color);
        binding.text6.setTextColor(color);
        binding.text7.setTextColor(color);
        binding.text8.setTextColor(color);
        binding.text9.setTextColor(color);
        binding.imageClear.setImageTintList(ColorStateList.valueOf(color));
    }
}
