/*
 * Callback for the three ends of a touch on a view: the finger goes down, the finger lifts, or the
 * gesture is cancelled.
 */
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/** Hears the press, release and cancel of a touch on a view that scales while pressed. */
public interface OnTouchViewListener {
    void onTouchDown(View view, MotionEvent event);

    void onTouchUp(View view, MotionEvent event);

    void onTouchCancel(View view, MotionEvent event);
}
