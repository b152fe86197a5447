/*
 * Maps an AppItem to its packageName, for use where a Function is expected.
 */
package unnamed;

import java.util.function.Function;

public final class PackageNameGetter implements Function<AppItem, String> {
    @Override
    public String apply(AppItem item) {
        return item.packageName;
    }
}
