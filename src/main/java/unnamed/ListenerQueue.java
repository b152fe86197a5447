package unnamed;

import java.util.ArrayDeque;

/**
 * Listeners in the order they were added.
 */
public final class ListenerQueue<T> extends ArrayDeque<T> {
}
