/*
 * Orders android.util.Size values by pixel area, ascending or reversed by a flag, so sizes of
 * equal area compare equal whatever their shape.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {

    public boolean isDescendingOrder;

    public AreaComparator(boolean isDescendingOrder) {
        this.isDescendingOrder = isDescendingOrder;
    }

    // Areas are computed as long to avoid overflow.
    @Override
    public final int compare(Object lhs, Object rhs) {
        Size lhsSize = (Size) lhs;
        Size rhsSize = (Size) rhs;
        // For example, 1920x1080 (2073600) against 1280x720 (921600) gives a sign of 1, which
        // becomes -1 in descending order.
        int sign = Long.signum(
                ((long) lhsSize.getWidth() * (long) lhsSize.getHeight()) - ((long) rhsSize.getWidth() * (long) rhsSize.getHeight()));
        return this.isDescendingOrder ? -sign : sign;
    }
}
