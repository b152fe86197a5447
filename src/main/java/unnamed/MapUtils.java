/*
 * The copy is a HashMap, so the source map's iteration order is not kept.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    /** A read-only copy, so later changes to the source map do not show. */
    public static <K, V> Map<K, V> unmodifiableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
