/*
 * Immutable wrapper carrying one HeldValue, fixed at construction.
 */
package unnamed;

/**
 * Holds one value as a result.
 */
public final class ResultHolder {
    public final HeldValue value;

    public ResultHolder(HeldValue value) {
        this.value = value;
    }
}
