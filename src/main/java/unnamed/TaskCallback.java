/*
 * Callback base with a required onResult for the result and an optional onStart hook that does
 * nothing unless overridden.
 */
package unnamed;

public abstract class TaskCallback<S> {


    public TaskCallback() {
    }

    public abstract void onResult(S result);

    public void onStart() {
    }

}
