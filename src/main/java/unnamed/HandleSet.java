/*
 * A HashSet under its own name; it adds no behavior.
 */
package unnamed;

import java.util.HashSet;

public final class HandleSet<T> extends HashSet<T> {
}
