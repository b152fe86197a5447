/*
 * Default RecyclerView animations plus a flag that AppLockFragment sets from its lockType.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Row animations of the app lists; lockedList tells which of the two lists it serves.
 */
public final class AppItemAnimator extends DefaultItemAnimator {
    public boolean lockedList;
}
