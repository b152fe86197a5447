package unnamed;

/**
 * Stored events waiting for upload.
 */
public interface EventStorage {
    // Removes stale events; returns how many were removed.
    int cleanUp();
}
