/*
 * Fixed, read-only list of subscription product IDs; add or remove calls throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SkuConstants {
    /** The subscriptions that grant premium. */
    public static final List<String> SKUS = Collections.unmodifiableList(Arrays.asList("sub_week", "sub_month", "sub_year"));
}
