/*
 * Delegates each comparison to a fresh NameComparator, so any change there changes this order too.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.Comparator;

/** The vault list's saved sort: by name, ignoring case. */
public final class MediaSortComparator implements Comparator<MileZa> {
    @Override
    public int compare(MileZa first, MileZa second) {
        return new NameComparator().compare(first, second);
    }
}
