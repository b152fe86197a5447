/*
 * Groups the Points pair that SeekableIndex.getSeekPoints returns. Points cannot change once
 * built.
 */
package unnamed;

/** Seek positions of a stream. */
public interface SeekTable {

    /** The seek positions either side of a requested time; both are the same on an exact hit. */
    final class Points {
        public final SeekEntry first;
        public final SeekEntry second;

        public Points(SeekEntry first, SeekEntry second) {
            this.first = first;
            this.second = second;
        }
    }
}
