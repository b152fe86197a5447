package unnamed;

/**
 * A scheduled piece of work.
 */
public interface Job {
}
