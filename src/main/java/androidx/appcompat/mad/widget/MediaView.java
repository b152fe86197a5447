package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.MediaPlayerWrapper;

/**
 * The media area of an in-house native ad; f is the player of a video ad.
 */
public class MediaView extends FrameLayout {
    public MediaPlayerWrapper f;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
