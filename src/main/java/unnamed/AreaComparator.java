package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders Size objects by pixel area, smallest first unless isDescendingOrder is set. Equal areas
 * compare as 0.
 */
public final class AreaComparator implements Comparator {

    public boolean isDescendingOrder;

    public AreaComparator(boolean isDescendingOrder) {
        this.isDescendingOrder = isDescendingOrder;
    }

    // Areas are computed as long to avoid overflow.
    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // signum reduces the long difference to -1, 0 or 1, so negating it cannot overflow. For
        // example, 4x3 against 2x2 gives 1.
        int sign = Long.signum(
                ((long) size.getWidth() * (long) size.getHeight()) - ((long) size2.getWidth() * (long) size2.getHeight()));
        return this.isDescendingOrder ? -sign : sign;
    }
}
