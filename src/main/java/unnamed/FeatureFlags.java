/*
 * Membership is by exact Class: has is true only for a class added to flags, not for its
 * subclasses or interfaces.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The set of flag classes that are switched on.
 */
public final class FeatureFlags {
    public final Set<Class<?>> flags = new HashSet<>();

    public boolean has(Class<?> flag) {
        return flags.contains(flag);
    }
}
