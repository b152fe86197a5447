/*
 * Listens to one item's property animation for ListItemAnimator. When the animation ends, it
 * detaches itself, reports the item as finished, removes the holder from the owner's
 * runningAnimations and calls dispatchFinishedWhenDone. On cancel it restores full opacity.
 * Animator delivers onAnimationEnd after onAnimationCancel, so the same cleanup also runs for
 * cancelled animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder holder;
    public final View itemView;
    public final ViewPropertyAnimator animator;

    public final ListItemAnimator owner;

    public RecyclerAnimationListener(
            final ListItemAnimator owner,
            RecyclerView.ViewHolder holder,
            View view, ViewPropertyAnimator animator
    ) {
        super();
        this.owner = owner;
        this.holder = holder;
        itemView = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is removed first, because a view's ViewPropertyAnimator is reused and a
        // later animation on it would otherwise call this listener again.
        this.animator.setListener(null);
        owner.finishItemAnimation(holder);
        owner.runningAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Alpha is reset to 1 so a cancelled fade does not leave the item partly transparent.
        itemView.setAlpha(1f);
    }
}
