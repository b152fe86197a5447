/*
 * A callback pair for start and stop events.
 */
package unnamed;

public interface Listener {
    void onStart();

    void onStop();
}
