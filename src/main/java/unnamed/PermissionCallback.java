package unnamed;

/**
 * Outcome of a permission or all-files access check. Every outcome has an empty default, so a
 * caller overrides only the ones it acts on.
 */
public interface PermissionCallback {
    default void onGranted() {
    }

    default void onDenied() {
    }

    default void onCancelled() {
    }

    default void onPermanentlyDenied() {
    }

    default void onRationale() {
    }

    default void onNotRequired() {
    }
}
