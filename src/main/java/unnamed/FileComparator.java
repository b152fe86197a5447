package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files; kind 0 puts folders first, then sorts by name ignoring case; kind 9 sorts by name, last first. */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        // Kind 9 compares names case-sensitively with the arguments swapped, so "b" comes before
        // "a". Every other kind, not only 0, uses the folder-first order below.
        if (kind == 9) {
            return second.getName().compareTo(first.getName());
        }
        // For example, a folder "Zoo" sorts before a file "apple". Two files "apple" and "Banana"
        // then sort by name ignoring case, so "apple" comes first.
        if (first.isDirectory() != second.isDirectory()) {
            return first.isDirectory() ? -1 : 1;
        }
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
