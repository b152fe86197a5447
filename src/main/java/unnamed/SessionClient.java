package unnamed;

/**
 * The client a SessionHolder carries.
 */
public interface SessionClient {
}
