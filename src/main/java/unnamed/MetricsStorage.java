package unnamed;

/**
 * Stores client health metrics.
 */
public interface MetricsStorage {
}
