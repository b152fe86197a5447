/*
 * Only a container for the nested Callback interface.
 */
package unnamed;

/** Calls made on a listener object. */
public final class Action {

    /** Makes one call on the target listener. */
    public interface Callback {
        void dispatch(Object target);
    }
}
