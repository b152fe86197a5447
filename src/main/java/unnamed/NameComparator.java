package unnamed;

import com.mileza.applocker.model.MileZa;

import java.util.Comparator;

/** Orders vault items by name, ignoring case. */
public final class NameComparator implements Comparator<MileZa> {
    @Override
    public int compare(MileZa first, MileZa second) {
        String a = first.name == null ? "" : first.name;
        String b = second.name == null ? "" : second.name;
        return a.compareToIgnoreCase(b);
    }
}
