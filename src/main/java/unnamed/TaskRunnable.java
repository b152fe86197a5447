package unnamed;

import java.util.List;

/**
 * Runs one of two small tasks, chosen by its type.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    
    public TaskRunnable(int taskType, Object target, Object argument, boolean flag) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Type 0 dispatches a work item. Any other type saves the dates list, with the flag passed
        // through as the write argument.
        switch (taskType) {
            default:
                AppRepository repository = (AppRepository) target;
                List dates = (List) argument;
                boolean write = flag;
                // Anything thrown by save is dropped, so this branch never throws out of run().
                try {
                    repository.appDao.setLocked(dates, write);
                } catch (Throwable t) {
                    // ignore
                }
                break;
        }
    }
}
