/*
 * Every kind other than 10 reports all items equal, so a stable sort keeps their order.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.Comparator;

/** Orders vault items by a number; kind 10 is the file size, smallest first. */
public final class VaultSizeComparator implements Comparator<MileZa> {
    public final int kind;

    public VaultSizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MileZa first, MileZa second) {
        switch (kind) {
            case 10:
                // Long.compare avoids subtraction overflow: sizes 300 and 100 give a positive
                // result, placing 100 first.
                return Long.compare(first.size, second.size);
            default:
                return 0;
        }
    }
}
