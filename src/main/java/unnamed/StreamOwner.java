/*
 * Ties a stream to its StreamRegistry and to a Listener told when a payload starts and completes;
 * subclasses implement releasePayload.
 */
package unnamed;

/**
 * A stream known to a StreamRegistry; its listener hears when a payload starts and completes.
 */
public abstract class StreamOwner {
    public StreamRegistry registry;
    public Listener listener;

    public abstract void releasePayload(StreamPayload payload);

    public interface Listener {
        void start(StreamPayload payload);

        void complete(StreamPayload payload);
    }
}
