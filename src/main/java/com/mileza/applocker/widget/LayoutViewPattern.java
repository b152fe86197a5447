/*
 * A PatternLockView whose onDraw only calls the parent's onDraw, and is final, so subclasses can't
 * replace the drawing.
 */
package com.mileza.applocker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.mileza.applocker.widget.pattrern.PatternLockView;

public class LayoutViewPattern extends PatternLockView {
    public LayoutViewPattern(Context context) {
        super(context);
    }

    public LayoutViewPattern(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
