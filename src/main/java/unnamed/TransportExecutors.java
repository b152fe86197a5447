/*
 * Abstract provider of the executor, scheduler pool and task runner a transport uses.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TransportExecutors {
    public abstract Executor getExecutor();

    public abstract ExecutorRegistry.SchedulerPool getSchedulerPool();

    public abstract ExecutorRegistry.TaskRunner getTaskRunner();
}
