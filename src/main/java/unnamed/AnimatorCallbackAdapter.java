package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final AnimatorCallback listener;

    public AnimatorCallbackAdapter(gi callback) {
        super();
        this.listener = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
        this.listener.onCancel();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.listener.onEnd();
        // onEnd() runs on every end, but onComplete() runs only for an end that no cancel preceded. Android
        // calls cancel before end.
        if (!this.cancelled) {
            this.listener.onComplete();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.listener.onAnimationStart(animation);
        // Reset on each start, so a cancel from an earlier run does not suppress onComplete() for this one.
        this.cancelled = false;
    }
}
