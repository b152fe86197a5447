package unnamed;

/**
 * The payload a StreamOwner starts and completes.
 */
public class StreamPayload {
}
