/*
 * Mutable integer counter; count starts at 0 and callers change it directly.
 */
package unnamed;

public final class TrackCounter {
    public int count;
}
