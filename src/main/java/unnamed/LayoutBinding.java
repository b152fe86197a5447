/*
 * Immutable holder of a layout's root, two child views and an int kind, all fixed at construction.
 */
package unnamed;

import android.view.View;

/** A small layout's views: its root and the two children the owner uses. */
public final class LayoutBinding {
    public final int kind;
    public final View root;
    public final View firstChild;
    public final View secondChild;

    public LayoutBinding(int kind, View root, View firstChild, View secondChild) {
        this.kind = kind;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }
}
