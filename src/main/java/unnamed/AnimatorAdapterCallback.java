package unnamed;

/**
 * Callback handed to an AnimatorCallbackAdapter.
 */
public interface AnimatorAdapterCallback extends AnimatorCallback {
}
