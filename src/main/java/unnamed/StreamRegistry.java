/*
 * Both sets share the single lock, so an owner can be moved from one set to the other inside one
 * synchronized block.
 */
package unnamed;

import java.util.HashSet;

/**
 * The active and ready streams, guarded by lock.
 */
public final class StreamRegistry {
    public final Object lock = new Object();
    public final HashSet<StreamOwner> activeStreams = new HashSet<>();
    public final HashSet<StreamOwner> readyStreams = new HashSet<>();
}
