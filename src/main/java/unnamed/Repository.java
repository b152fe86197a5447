package unnamed;

/**
 * The data source a ViewStateHolder loads from.
 */
public interface Repository {
}
