package unnamed;

/**
 * A report event to persist.
 */
public interface EventReport {
}
