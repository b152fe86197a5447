/*
 * ViewPager whose touch handling can be switched off through swipeLocked, so that while it is set
 * the page changes only from code.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off; setCurrentItem still works. */
public class LockableViewPager extends ViewPager {
    public boolean swipeLocked;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean locked) {
        swipeLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked the pager never intercepts, so its child views still get their touches;
        // unlocked, it keeps ViewPager's usual drag detection.
        return !swipeLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also stops it from consuming drags that reach it directly, so no page
        // drag can start.
        return !swipeLocked && super.onTouchEvent(event);
    }
}
