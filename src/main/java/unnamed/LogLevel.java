/*
 * Abstract logger whose only level is INFO.
 */
package unnamed;

/**
 * Logs messages at a level.
 */
public abstract class LogLevel {
    public enum Level {
        INFO
    }

    public abstract void log(Level level, String message);
}
