package unnamed;

/**
 * Represents where data was retrieved from for a request.
 */
public enum DataSource {
    /** Indicates data was retrieved from local storage. */
    LOCAL,
    /** Indicates data was retrieved from a remote location. */
    REMOTE,
    /** Indicates data was retrieved from the local data disk cache. */
    DATA_DISK_CACHE,
    /** Indicates data was retrieved from the local resource disk cache. */
    RESOURCE_DISK_CACHE,
    /** Indicates data was retrieved from the local memory cache. */
    MEMORY_CACHE
}
