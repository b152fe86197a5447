/*
 * ImageView subclass that keeps AppCompatImageView's behaviour; the three constructors let it be
 * built in code or inflated from XML, with or without a default style.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image view for app icons and report photos.
 */
public class AdIconView extends AppCompatImageView {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
