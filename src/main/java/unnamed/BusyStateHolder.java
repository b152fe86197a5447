/*
 * Holds a mutable int state in a public field.
 */
package unnamed;

public final class BusyStateHolder {
    public int state;

    public final void setBusy(boolean isBusy) {
        throw null;
    }
}
