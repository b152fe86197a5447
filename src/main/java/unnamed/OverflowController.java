/*
 * Holds the views and animators of a bar with an overflow group, plus two static helpers. widthOf
 * gives the horizontal room a child takes up, and handleClick shows or hides the overflow group
 * when its button is clicked.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar that moves the children which do not fit into an overflow group, opened by the overflow
 * button, and shows a hint once.
 */
public final class OverflowController {
    public View rootView;
    public View anchorView;
    public ViewGroup visibleGroup;
    public ViewGroup overflowGroup;
    public View overflowButton;
    public View hintView;
    public Animator revealAnimator;
    public Animator introAnimator;
    public Animator hintInAnimator;
    public Animator hintOutAnimator;
    public DelayedAction delayedAction;

    /** Width of a shown view including its margins; 0 for a hidden or missing one. */
    public static int widthOf(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        // For example, a 100-pixel view with 8-pixel left and right margins counts as 116; without
        // margin params it counts as 100.
        int width = view.getWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += params.leftMargin + params.rightMargin;
        }
        return width;
    }

    /** The overflow button opens or closes the overflow group. */
    public static void handleClick(OverflowController controller, View view) {
        // Clicks are ignored until the overflow group is set, and clicks on any other view are
        // always ignored.
        if (controller.overflowGroup == null || view != controller.overflowButton) {
            return;
        }
        // INVISIBLE and GONE both count as hidden, so either one becomes VISIBLE.
        boolean shown = controller.overflowGroup.getVisibility() == View.VISIBLE;
        controller.overflowGroup.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
