/*
 * When run, logs that a task has terminated and removes it from its controller's active task list
 * and registry. It then asks the service manager whether the controller itself can now terminate.
 */
package unnamed;

public final class TerminateTask implements Runnable {
    public final TerminableTask task;

    public TerminateTask(TerminableTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.logger.log(LogLevel.Level.INFO, "Terminated");
        TerminableTask terminated = this.task;
        // The task's callback must be a TaskHolder, or this cast throws ClassCastException.
        TaskHolder holder = (TaskHolder) terminated.callback;
        holder.parent.controller.activeTasks.remove(terminated);
        TaskRegistry.remove(holder.parent.controller.registry.entries, terminated);
        // Comes after both removals, so the check already sees this task gone.
        ServiceManager.maybeTerminate(holder.parent.controller);
    }
}
