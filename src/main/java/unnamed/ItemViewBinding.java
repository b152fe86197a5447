/*
 * Common interface for item bindings, so callers can reach any row's root view.
 */
package unnamed;

import android.view.View;

/**
 * A binding of an item layout; getRoot returns its outermost view.
 */
public interface ItemViewBinding {
    View getRoot();
}
