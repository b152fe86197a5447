/*
 * Models a tree node whose value is an ordered list of child elements, and iterating it walks
 * those children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackageTree extends TreeElement implements Iterable<TreeElement> {
    public final ArrayList<TreeElement> children = new ArrayList<>();

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the children lists element by element, so the same children in another
        // order are not equal.
        return obj == this || ((obj instanceof PackageTree) && ((PackageTree) obj).children.equals(this.children));
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public final Iterator<TreeElement> iterator() {
        return this.children.iterator();
    }
}
