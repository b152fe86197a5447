package unnamed;

/**
 * Callback handed to an AnimatorCallbackAdapter.
 */
public interface gi extends AnimatorCallback {
}
