package unnamed;

/**
 * Provides the scheduler of upload work.
 */
public interface TaskSchedulerProvider extends DependencyProvider<TaskScheduler> {
}
