/*
 * Listener for SessionTracker that only keeps a reference to its SessionOwner.
 */
package unnamed;

public final class SessionListener implements SessionTracker.Listener {
    public final SessionOwner owner;

    public SessionListener(SessionOwner sessionOwner) {
        this.owner = sessionOwner;
    }
}
