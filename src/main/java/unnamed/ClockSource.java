/*
 * A static, mutable instance slot, plus an int kind fixed at construction.
 */
package unnamed;

/**
 * The shared clock of the installation checks, created on first use.
 */
public final class ClockSource {
    public static ClockSource instance;

    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
