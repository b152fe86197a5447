/*
 * Has one abstract method, so a lambda or a method reference can implement it.
 */
package unnamed;

/**
 * Receives one message string.
 */
public interface MessageListener {
    void onMessage(String message);
}
