package unnamed;

/**
 * Where a config container is stored.
 */
public interface ConfigStorage {
}
