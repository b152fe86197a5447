package unnamed;

/**
 * The backend a result came from.
 */
public abstract class BackendInfo {
}
