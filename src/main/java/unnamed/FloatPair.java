/*
 * Holds two floats that callers overwrite in place.
 */
package unnamed;

/** Two floats, written in place. */
public final class FloatPair {
    public float first;
    public float second;
}
