/*
 * Sorts MileZa items by name without regard to case. A null name counts as the empty string, so
 * unnamed items sort before all named ones.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.Comparator;

/** Orders vault items by name, ignoring case. */
public final class NameComparator implements Comparator<MileZa> {
    @Override
    public int compare(MileZa first, MileZa second) {
        String firstName = first.name == null ? "" : first.name;
        String secondName = second.name == null ? "" : second.name;
        return firstName.compareToIgnoreCase(secondName);
    }
}
