/*
 * Holds one app instance in a mutable field.
 */
package unnamed;

/**
 * Holds the app instance.
 */
public final class FirebaseAppHolder {
    public FirebaseAppInstance app;
}
