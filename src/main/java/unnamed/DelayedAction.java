/*
 * When run, starts the controller's hintOutAnimator, skipping a null animator and one already
 * started so a repeated post does not restart it.
 */
package unnamed;

/**
 * Hides the overflow bar's hint after its delay.
 */
public final class DelayedAction implements Runnable {
    public final OverflowController controller;

    public DelayedAction(OverflowController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.hintOutAnimator != null && !controller.hintOutAnimator.isStarted()) {
            controller.hintOutAnimator.start();
        }
    }
}
