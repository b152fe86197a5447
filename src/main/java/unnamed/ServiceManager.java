/*
 * Tracks active tasks in a set and, through maybeTerminate, calls the subclass's terminate only
 * once that set is empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs tasks, and terminates once none is left.
 */
public abstract class ServiceManager {
    public final Set<TerminableTask> activeTasks = new HashSet<>();
    public final TaskRegistry registry = new TaskRegistry();

    public abstract void terminate();

    public static void maybeTerminate(ServiceManager manager) {
        if (manager.activeTasks.isEmpty()) {
            manager.terminate();
        }
    }
}
