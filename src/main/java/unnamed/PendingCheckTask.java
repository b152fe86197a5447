/*
 * A deferred callback that runs only if its fragment is still added and not marked destroyed at
 * the moment the Runnable fires.
 */
package unnamed;

/**
 * Runs the permission hint a moment after a settings screen opened (kind 2), while the fragment
 * is still shown.
 */
public final class PendingCheckTask implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final Runnable callback;

    public PendingCheckTask(int kind, BaseFragment fragment, Runnable callback) {
        this.kind = kind;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The switch has only a default branch, so every kind takes the same check.
        switch (kind) {
            default:
                // Skipping a detached or destroyed fragment keeps the callback away from views and
                // a context the fragment no longer has.
                if (!fragment.destroyed && fragment.isAdded()) {
                    callback.run();
                }
        }
    }
}
