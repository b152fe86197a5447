/*
 * Declares the listener hook of an animation; listeners are called on each value change with no
 * arguments.
 */
package unnamed;

/** An animation over keyframes of type K giving values of type A. */
public interface ValueAnimation<K, A> {
    void addUpdateListener(UpdateListener listener);

    /** Told each time the animated value changes. */
    interface UpdateListener {
        void onValueChanged();
    }
}
