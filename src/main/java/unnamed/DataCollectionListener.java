package unnamed;

public final class DataCollectionListener implements EventHandler {
    public final EventSource source;

    /**
     * handle does not use source; it is only stored.
     */
    public DataCollectionListener(EventSource source) {
        this.source = source;
    }

    @Override
    public void handle(Event event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
