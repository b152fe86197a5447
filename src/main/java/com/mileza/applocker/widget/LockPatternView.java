/*
 * A LinearLayout that inflates the pattern layout and looks up the PatternLockView and the error
 * title. It stores both in a LayoutBinding, adds the inflated root as its child, and registers a
 * PatternCallback that gets this view. Each constructor leads to initView once, so the binding
 * exists once construction ends. The color setters reach the pattern view through
 * binding.firstChild and then redraw it.
 */
package com.mileza.applocker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.pattrern.PatternLockView;

import unnamed.AdCommonUtils;
import unnamed.PinAuthCallback;
import unnamed.LayoutBinding;
import unnamed.PatternCallback;

public class LockPatternView extends LinearLayout {
    public LayoutBinding binding;
    public static final int DEFAULT_STYLE = 0;
    public PinAuthCallback auth;
    public String password;

    public LockPatternView(Context context) {
        // Goes through the two-argument constructor to the three-argument one, which calls
        // initView.
        this(context, null);
    }

    public final void initView(Context context) {

        // Inflated without a parent, so the root's XML layout params are not applied; the root is
        // attached below with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pattern_view, null, false);
        // Starts as the pattern id, so a failed first lookup names that view.
        int missingId = R.id.pattern_lock_view;

        final PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(R.id.pattern_lock_view, view);
        if (patternLockView != null) {
            // missingId holds the id currently being looked up, so the exception names whichever view was
            // missing.
            missingId = R.id.title_err;
            final TextView titleErr = (TextView) AdCommonUtils.findChildViewById(R.id.title_err, view);
            if (titleErr != null) {
                final LinearLayout linearLayout = (LinearLayout) view;

                this.binding = new LayoutBinding(7, linearLayout, patternLockView, titleErr);

                addView(linearLayout);
                // The PatternCallback gets this view and is added once both child views have been
                // found.
                patternLockView.patternListeners.add(new PatternCallback(this, 1));
                return;
            }
        }
        // This is reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));


    }

    public void setAuth(PinAuthCallback auth) {

        this.auth = auth;
    }

    public void setColorDot(int color) {
        ((PatternLockView) this.binding.firstChild).setNormalStateColor(color);
        this.binding.firstChild.invalidate();
    }

    public void setColorDotSelect(int color) {
        ((PatternLockView) this.binding.firstChild).setCorrectStateColor(color);
        ((PatternLockView) this.binding.firstChild).setNormalStateLineColor(color);
        this.binding.firstChild.invalidate();
    }

    public void setPassword(String password) {
        // Stored as given, with no check; auth is kept the same way.
        this.password = password;
    }

    public LockPatternView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_STYLE);
    }

    public LockPatternView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    public LockPatternView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }


}
