/*
 * Reads and writes an integer state kept by its implementer.
 */
package unnamed;

/**
 * Holds a focus-dependent state that FocusChangeListener writes back.
 */
public interface FocusStateHolder {
    int getState();

    void setState(int state);
}
