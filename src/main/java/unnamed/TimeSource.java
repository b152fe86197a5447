/*
 * Lets callers read the time through an interchangeable source rather than a fixed clock.
 */
package unnamed;

/**
 * Tells the time in milliseconds.
 */
public interface TimeSource {
    long getTime();
}
