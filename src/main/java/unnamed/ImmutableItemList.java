package unnamed;

import java.util.List;

/**
 * A list that is not changed after it is built.
 */
public interface ImmutableItemList<E> extends List<E> {
}
