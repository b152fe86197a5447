/*
 * Holds a task's LogLevel logger and an untyped callback; both are public and unset at
 * construction.
 */
package unnamed;

/**
 * A task that can terminate; callback is told when it does.
 */
public class TerminableTask {
    public LogLevel logger;
    public Object callback;
}
