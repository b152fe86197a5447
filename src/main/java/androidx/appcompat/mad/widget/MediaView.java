/*
 * Plain FrameLayout for the media area; player is a public field that starts null and is never
 * read here.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.MediaPlayerWrapper;

/**
 * The media area of an in-house native ad; player plays a video ad.
 */
public class MediaView extends FrameLayout {
    public MediaPlayerWrapper player;

    public MediaView(Context context) {
        this(context, null);
    }

    /**
     * The two-argument constructor is the one layout inflation calls; both constructors defer to
     * FrameLayout.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
