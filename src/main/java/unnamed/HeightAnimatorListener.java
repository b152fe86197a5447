/*
 * Waits for an earlier animation to end and then starts a follow-up ValueAnimator over the
 * collapser's duration. At that moment it captures the view's layout params and current height and
 * passes them to the end and update listeners it attaches.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimatorListener extends AnimatorListenerAdapter {
    public final ViewCollapser collapser;

    public HeightAnimatorListener(final ViewCollapser collapser) {
        this.collapser = collapser;
    }

    // Shrinks the view down to one pixel once the first animation ends.
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final ViewCollapser collapser = this.collapser;
        final ViewGroup.LayoutParams layoutParams = collapser.view.getLayoutParams();
        // Read when the first animation ends, not at construction. A height of 240 at that point
        // makes the values run from 240 down to 1.
        final int height = collapser.view.getHeight();
        final ValueAnimator collapseAnimator = ValueAnimator.ofInt(new int[] { height, 1 }).setDuration(collapser.duration);
        collapseAnimator.addListener(new CollapseEndListener(collapser, layoutParams, height));
        collapseAnimator.addUpdateListener(new HeightUpdateListener(collapser, layoutParams));
        // Both listeners are attached before start, so no update or end event is missed.
        collapseAnimator.start();
    }
}
