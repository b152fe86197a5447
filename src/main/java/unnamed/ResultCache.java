/*
 * One shared, untyped, unsynchronized map. Callers choose the keys and guard concurrent access.
 */
package unnamed;

import java.util.HashMap;

/**
 * Results kept for reuse.
 */
public final class ResultCache {
    public static final HashMap entries = new HashMap();
}
