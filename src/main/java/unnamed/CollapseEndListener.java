/*
 * An AnimatorListenerAdapter that, when the collapse animation ends, sets the collapser's view to
 * GONE. It then writes the saved height back into the given layout params and applies them again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Once the collapse ends, hides the view and gives it back its starting height.
 */
public final class CollapseEndListener extends AnimatorListenerAdapter {
    public final ViewCollapser collapser;
    public final ViewGroup.LayoutParams layoutParams;
    /**
     * The height from before the collapse, restored so that the view comes back at full size when
     * it is shown again.
     */
    public final int height;

    public CollapseEndListener(ViewCollapser collapser, ViewGroup.LayoutParams layoutParams, int height) {
        this.collapser = collapser;
        this.layoutParams = layoutParams;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        collapser.view.setVisibility(View.GONE);
        layoutParams.height = height;
        // Setting the params again makes the view request a layout with the changed height.
        collapser.view.setLayoutParams(layoutParams);
    }
}
