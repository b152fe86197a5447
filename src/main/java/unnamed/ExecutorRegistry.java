package unnamed;

/**
 * The executor kinds TransportExecutors supplies.
 */
public final class ExecutorRegistry {

    /** Pool that schedules transport work. */
    public interface SchedulerPool {
    }

    /** Runs transport tasks. */
    public interface TaskRunner {
    }
}
