/*
 * Adapts framework Animator callbacks to the compat view animator listener by passing the stored
 * view instead of the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Passes a view animator's start, end and cancel on to a ViewPropertyAnimatorListener, with the view.
 */
public final class ViewAnimationListenerAdapter extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public ViewAnimationListenerAdapter(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * Repeat is not overridden, so repeats are never passed on, and all three callbacks ignore the
     * Animator argument.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(view);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(view);
    }
}
