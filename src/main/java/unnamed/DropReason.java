/*
 * Immutable wrapper around an int code; nothing here interprets its value.
 */
package unnamed;

/**
 * Why events were dropped, by its stored code.
 */
public final class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
