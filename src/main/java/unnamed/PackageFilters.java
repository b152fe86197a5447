/*
 * Holds one shared, empty, unmodifiable package list under two names.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Package lists read by the lock and report screens; nothing in the app fills or checks them. */
public final class PackageFilters {
    public static final List<String> PACKAGES = Collections.emptyList();
    /**
     * packages is the same object as PACKAGES, not a copy.
     */
    public static final List<String> packages = PACKAGES;
}
