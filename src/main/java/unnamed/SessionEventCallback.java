package unnamed;

/**
 * Told about the events of a capture session.
 */
public interface SessionEventCallback {
}
