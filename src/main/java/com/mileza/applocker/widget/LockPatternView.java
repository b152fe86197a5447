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
    static {
        int i = 0;
        // DEFAULT_STYLE is always 0.
        DEFAULT_STYLE = i;
    }

    public LayoutBinding binding;
    public static final int DEFAULT_STYLE;
    public PinAuthCallback auth;
    public String password;

    public LockPatternView(Context context) {
        this(context, null);
    }

    /**
     * Every constructor ends here, so binding is set before any setter runs. Either view missing
     * throws instead.
     */
    public final void initView(Context context) {

        // Inflated without a parent and then attached through addView as a child of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pattern_view, null, false);
        int i = R.id.pattern_lock_view;
        int i2 = 1;

        final PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(R.id.pattern_lock_view, view);
        if (patternLockView != null) {
            // i holds the id currently being looked up, so the exception names whichever view was
            // missing.
            i = R.id.title_err;
            final TextView textView = (TextView) AdCommonUtils.findChildViewById(R.id.title_err, view);
            if (textView != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws.
                final LinearLayout linearLayout = (LinearLayout) view;

                this.binding = new LayoutBinding(7, linearLayout, patternLockView, textView);

                addView(linearLayout);
                final PatternLockView patternLockView1 = (PatternLockView) this.binding.firstChild;

                final PatternCallback callBack = new PatternCallback(this, i2);

                patternLockView1.patternListeners.add(callBack);
                return;
            }
        }
        // Reached only when pattern_lock_view or title_err is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));


    }

    public void setAuth(PinAuthCallback auth) {

        this.auth = auth;
    }

    /**
     * Invalidate so the new colour is drawn at once.
     */
    public void setColorDot(int i) {
        ((PatternLockView) this.binding.firstChild).setNormalStateColor(i);
        ((PatternLockView) this.binding.firstChild).invalidate();
    }

    /**
     * The selected colour is applied to both the correct-state dots and the normal-state line.
     */
    public void setColorDotSelect(int i) {
        ((PatternLockView) this.binding.firstChild).setCorrectStateColor(i);
        ((PatternLockView) this.binding.firstChild).setNormalStateLineColor(i);
        ((PatternLockView) this.binding.firstChild).invalidate();
    }

    public void setPassword(String str) {
        this.password = str;
    }

    public LockPatternView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LockPatternView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    public LockPatternView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView(context);
    }


}
