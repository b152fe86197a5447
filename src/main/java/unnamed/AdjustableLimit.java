/*
 * Keeps its value in an AtomicLong so several threads can read and change it without locking.
 * Increase is a plain record pairing a limit with the value seen when a raise was asked for.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A named limit that can be raised at run time.
 */
public final class AdjustableLimit {
    /**
     * One logger shared by all limits.
     */
    public static final Logger logger = Logger.getLogger(AdjustableLimit.class.getName());

    public final String name;
    public final AtomicLong value;

    public AdjustableLimit(String name, long initialValue) {
        this.name = name;
        this.value = new AtomicLong(initialValue);
    }

    /** A request to raise owner's value, made while it was expected. */
    public static final class Increase {
        public final AdjustableLimit owner;
        public final long expected;

        public Increase(AdjustableLimit owner, long expected) {
            this.owner = owner;
            this.expected = expected;
        }
    }
}
