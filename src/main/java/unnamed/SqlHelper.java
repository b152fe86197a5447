/*
 * Holds the Action callback, one untyped function from input to result.
 */
package unnamed;

/**
 * Database helper types.
 */
public interface SqlHelper {
    /** Work done with an open database or cursor. */
    interface Action {
        Object apply(Object input);
    }
}
