/*
 * Advances an IndeterminateAnimator's colour index on every animation repeat and sets its
 * resetPending flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat, moves the animator on to the next spec colour and asks for a colour shift. */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final IndeterminateAnimator animator;

    public IndicatorAnimatorListener(IndeterminateAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        IndeterminateAnimator target = this.animator;
        // Wraps around: with 3 colours, index 2 becomes 0. An empty colours array makes this int
        // modulo throw ArithmeticException.
        target.segmentIndex = (target.segmentIndex + 1) % target.spec.colors.length;
        target.resetPending = true;
    }
}
