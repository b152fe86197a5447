/*
 * Abstract base for the value, with an empty nested Builder.
 */
package unnamed;

/**
 * Value form of the app info of an event log.
 */
public abstract class LogAppInfoValue extends SessionData.SessionEvent.EventLogs.LogAppInfo {
    public abstract static class Builder {
    }
}
