/*
 * Keeps a set of tasks; remove takes the set as an argument, and removing a task that is absent
 * leaves the set unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The tasks in use.
 */
public final class TaskRegistry {
    public final Set<Object> entries = new HashSet<>();

    public static void remove(Set<Object> entries, Object task) {
        entries.remove(task);
    }
}
