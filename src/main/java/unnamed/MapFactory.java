/*
 * Builds a mutable map keyed by class, seeded with one entry.
 */
package unnamed;

import java.util.HashMap;

public final class MapFactory {
    /** A new HashMap holding the one entry. */
    public static HashMap<Class<?>, Object> singleEntry(Class<?> key, Object value) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
