/*
 * Holds a shared, unmodifiable, empty list of default package names.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AppLists {
    /** Packages the app list treats as defaults; none are set. */
    public static final List<String> defaultPackages = Collections.emptyList();
}
