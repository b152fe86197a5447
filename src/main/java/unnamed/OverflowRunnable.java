/*
 * Runs one of three actions on an OverflowController, chosen by mode. Mode 0 starts the reveal
 * animator, mode 1 starts the intro animator and schedules the delayed action 2 seconds later, and
 * any other mode rebalances the bar. The rebalance first returns every overflowed child to the
 * front of the visible group. It then moves leading children into the overflow group until the
 * rest fit the root view's inner width.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OverflowRunnable implements Runnable {
    public final int mode;
    public final OverflowController controller;

    public OverflowRunnable(OverflowController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                OverflowController target = this.controller;
                target.revealAnimator.start();
                return;
            }
            case 1: {
                OverflowController target = this.controller;
                target.introAnimator.start();
                DelayedAction action = target.delayedAction;
                target.rootView.postDelayed(action, 2000L);
                return;
            }
        }
        // Moves children between the visible and the overflow group so they fit the available width.
        OverflowController bar = this.controller;
        if (bar.visibleGroup == null || bar.overflowGroup == null) return;
        int navLength = bar.rootView.getWidth() - bar.rootView.getPaddingLeft() - bar.rootView.getPaddingRight();
        // Each group's last child stays in place. Overflow children are taken from just before it
        // and inserted at visible index 0, so A, B, C come back as A, B, C.
        while (bar.overflowGroup.getChildCount() > 1) {
            View child = bar.overflowGroup.getChildAt(bar.overflowGroup.getChildCount() - 2);
            bar.overflowGroup.removeViewAt(bar.overflowGroup.getChildCount() - 2);
            bar.visibleGroup.addView(child, 0);
        }
        if (bar.overflowButton != null) {
            bar.overflowButton.setVisibility(View.GONE);
        }

        // The length starts with the anchor view and adds every visible child except the last.
        int length = OverflowController.widthOf(bar.anchorView);
        int count = bar.visibleGroup.getChildCount() - 1;
        for (int i = 0; i < count; i++) length += OverflowController.widthOf(bar.visibleGroup.getChildAt(i));

        // Example: with navLength 300, an anchor of 50 and children of 100, 100 and 100, the
        // length is 350. A 40-wide overflow button raises it to 390, and removing the first child
        // leaves 290, so one child moves.
        if (length > navLength) {
            if (bar.overflowButton != null) {
                bar.overflowButton.setVisibility(View.VISIBLE);
                length += OverflowController.widthOf(bar.overflowButton);
            }

            List children = new ArrayList();
            for (int i = 0; i < count; i++) {
                View child = bar.visibleGroup.getChildAt(i);
                length -= OverflowController.widthOf(child);
                children.add(child);
                if (length <= navLength) {
                    break;
                }
            }

            if (!children.isEmpty()) {
                bar.visibleGroup.removeViews(0, children.size());

                for (int i = 0; i < children.size(); i++) {
                    // Each moved child goes before the overflow group's last child, which keeps
                    // their order.
                    bar.overflowGroup.addView((View) children.get(i), bar.overflowGroup.getChildCount() - 1);
                }
            }
        } else if (bar.hintView != null && bar.hintView.getVisibility() == View.VISIBLE && !bar.hintOutAnimator.isStarted()) {
            bar.hintInAnimator.cancel();
            bar.hintOutAnimator.start();
        }
    }
}
