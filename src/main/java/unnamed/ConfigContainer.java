package unnamed;

/**
 * A loaded config.
 */
public interface ConfigContainer {
}
