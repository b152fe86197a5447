/*
 * Runnable that carries an untyped target and argument and casts them when run: target to
 * AppRepository and argument to a List of packages. It then writes the locked flag for those
 * packages through the repository's DAO.
 */
package unnamed;

import java.util.List;

/**
 * Stores the lock state of a list of packages on the thread that runs it.
 */
public final class SetLockedTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final boolean locked;
    public final Object argument;
    
    public SetLockedTask(int taskType, Object target, Object argument, boolean locked) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.locked = locked;
    }

    @Override
    public final void run() {
        // Every type stores the listed packages' lock state, with locked passed through as the
        // locked argument.
        switch (taskType) {
            // A target that is not an AppRepository, or an argument that is not a List, fails its
            // cast here, outside the try, so that case does throw from run().
            default:
                AppRepository repository = (AppRepository) target;
                List packages = (List) argument;
                // Anything thrown by setLocked is dropped, so this branch never throws out of run().
                try {
                    repository.appDao.setLocked(packages, locked);
                } catch (Throwable t) {
                    // ignore
                }
                break;
        }
    }
}
