/*
 * FrameLayout root with a public mediaView reference, null until assigned; the reference is not
 * added as a child here.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root view of an in-house native ad, holding its media view.
 */
public class NativeAdView extends FrameLayout {
    public MediaView mediaView;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        // Both constructors defer to FrameLayout, the two-argument one being the one inflation
        // uses.
        super(context, attrs);
    }
}
