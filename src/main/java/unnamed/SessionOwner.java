package unnamed;

/**
 * Owns the capture session that SessionListener reports to.
 */
public class SessionOwner {
}
