/*
 * One-method callback that receives each Event passed to it.
 */
package unnamed;

/**
 * Receives events.
 */
public interface EventHandler {
    void handle(Event event);
}
