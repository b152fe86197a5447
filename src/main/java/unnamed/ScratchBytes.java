/*
 * A zero-filled byte buffer whose length is fixed at construction. A negative size throws.
 */
package unnamed;

/** A fixed-size scratch array. */
public final class ScratchBytes {
    public final byte[] data;

    public ScratchBytes(int size) {
        this.data = new byte[size];
    }
}
