package unnamed;

/**
 * The request a captured image was taken for.
 */
public interface PendingCapture {
}
