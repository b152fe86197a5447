/*
 * Event handler that holds either an event source or an auto data collection checker, depending on
 * the constructor used; with the source constructor, checker stays null.
 */
package unnamed;

public final class DataCollectionListener implements EventHandler {
    public final EventSource source;
    public AutoDataCollectionChecker checker;

    public DataCollectionListener(EventSource source) {
        this.source = source;
    }

    // Listener of an AutoDataCollectionChecker.
    public DataCollectionListener(AutoDataCollectionChecker checker) {
        // The source field is final, so this constructor must assign it, and it assigns null.
        this.source = null;
        this.checker = checker;
    }

    @Override
    public void handle(Event event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
