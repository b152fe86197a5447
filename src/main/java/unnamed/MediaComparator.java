/*
 * Kind 9 sorts MileZa items by timeOpen in descending order; every other kind treats all items as
 * equal.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.Comparator;

/** Orders vault items; kind 9 puts the most recently opened first. */
public final class MediaComparator implements Comparator<Object> {
    public final int kind;

    public MediaComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 9:
                // The arguments are swapped to reverse the order: an item opened at 200 sorts
                // before one opened at 100.
                return Long.compare(((MileZa) second).timeOpen, ((MileZa) first).timeOpen);
            default:
                return 0;
        }
    }
}
