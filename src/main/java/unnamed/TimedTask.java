/*
 * Base task with a lastUpdated timestamp field and an abstract execute step.
 */
package unnamed;

public abstract class TimedTask extends BaseTask {
    public long lastUpdated;

    public interface Factory<S extends TimedTask> {
    }

    public abstract void execute();
}
