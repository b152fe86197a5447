/*
 * Keeps a shared, process-wide failure count keyed by unit id alone. Each failed load adds one,
 * and AdManager removes the entry when a load succeeds.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts load failures per unit id; a unit that failed maxRetries times in a row is
 * not loaded again until it loads once.
 */
public final class AdLoadLimiter {
    public static final ConcurrentHashMap<String, Integer> failures = new ConcurrentHashMap<>();

    public static void recordFailure(AdNetwork network, String unitId) {
        failures.merge(unitId, 1, Integer::sum);
    }

    public static boolean canLoad(AdNetwork network, String unitId) {
        Integer count = failures.get(unitId);
        // Example: with maxRetries 3, an absent count, 1 and 2 all allow a load, and the third
        // failure blocks the unit.
        return count == null || count < AdCommonUtils.maxRetries;
    }
}
