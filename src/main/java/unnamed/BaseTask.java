package unnamed;

/**
 * Base of scheduled tasks.
 */
public abstract class BaseTask {
}
