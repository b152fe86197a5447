/*
 * Base for session-event values; its Builder carries the end time, crash flag and user for a
 * subclass's build.
 */
package unnamed;

/**
 * Value form of a session event.
 */
public abstract class SessionEventValue extends SessionData.SessionEvent {
    public abstract static class Builder {
        public long endedAt;
        public boolean crashed;
        public UserValue user;

        public abstract SessionData.SessionEvent build();
    }
}
