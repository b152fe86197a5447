/*
 * Runnable that performs one of two deferred actions for a StreamOwner, chosen by type. Type 0
 * removes the owner from the registry's active and ready collections under the registry lock,
 * releases the payload, then reports completion to the listener. Every other type reports start.
 * Both paths throw NullPointerException when the owner has no listener.
 */
package unnamed;

import java.util.Objects;

public final class StreamTask implements Runnable {
    public final StreamPayload payload;
    public final StreamOwner owner;
    public final int type;

    public StreamTask(final StreamOwner streamOwner, final StreamPayload streamPayload, final int taskType) {
        type = taskType;
        owner = streamOwner;
        payload = streamPayload;
    }

    @Override
    public final void run() {
        switch (type) {
            default:
                StreamOwner streamOwner = owner;
                StreamPayload streamPayload = payload;
                Objects.requireNonNull(streamOwner.listener);
                streamOwner.listener.start(streamPayload);
                return;
            case (0):
                streamOwner = owner;
                streamPayload = payload;
                StreamRegistry registry = streamOwner.registry;
                synchronized (registry.lock) {
                    registry.activeStreams.remove(streamOwner);
                    registry.readyStreams.remove(streamOwner);
                }
                streamOwner.releasePayload(streamPayload);
                Objects.requireNonNull(streamOwner.listener);
                streamOwner.listener.complete(streamPayload);
        }
    }
}
