/*
 * Captures a handler, an index and a mode at construction, so that one of the handler's three
 * index operations can run later as a Runnable. run may be called repeatedly and reaches the same
 * operation each time.
 */
package unnamed;

// Runs one of the target's index actions, chosen by mode.
public final class IndexedTask implements IndexedHandler.Action {
    public final int mode;
    public final IndexedHandler target;
    public final int index;

    public IndexedTask(IndexedHandler target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = this.index;
        IndexedHandler target = this.target;
        // Mode 0 runs applyPrimary and 1 runs applySecondary. Every other value, negatives
        // included, falls through to applyDefault.
        switch (mode) {
            case 0:
                target.applyPrimary(index);
                return;
            case 1:
                target.applySecondary(index);
                return;
            default:
                target.applyDefault(index);
                return;
        }
    }
}
