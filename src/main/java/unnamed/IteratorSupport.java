/*
 * Provides one shared, stateless empty iterator: hasNext is always false and next always throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Shared iterators. */
public final class IteratorSupport {
    public static final ReadOnlyIterator<Object> EMPTY_ITERATOR = new ReadOnlyIterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };
}
