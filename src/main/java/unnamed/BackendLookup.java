package unnamed;

/**
 * Finds the backend an upload goes to.
 */
public interface BackendLookup {
}
