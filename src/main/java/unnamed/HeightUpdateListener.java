/*
 * Drives a view's height from a ValueAnimator. On each frame it writes the animated value into one
 * shared LayoutParams and reapplies it to the collapser's view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Applies each animated height to the view.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewCollapser collapser;
    public final ViewGroup.LayoutParams layoutParams;

    public HeightUpdateListener(ViewCollapser collapser, ViewGroup.LayoutParams layoutParams) {
        this.collapser = collapser;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator of int values. Any other value type throws
        // ClassCastException on the first frame.
        layoutParams.height = (Integer) animation.getAnimatedValue();
        // Changing the height field alone does not update the view; setLayoutParams applies the
        // change and asks for a new layout.
        collapser.view.setLayoutParams(layoutParams);
    }
}
