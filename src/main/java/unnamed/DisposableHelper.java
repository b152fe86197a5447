/*
 * The single constant DISPOSED is a marker whose dispose does nothing; validate guards an upstream
 * that may be set only once.
 */
package unnamed;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * True when next may be taken as the upstream: current is still null. Otherwise next is
     * disposed and the double subscription goes to RxJavaPlugins.onError.
     */
    public static boolean validate(Disposable current, Disposable next) {
        // For example, validate(null, d) returns true. validate(existing, d) disposes d, reports
        // the error and returns false, leaving existing in place. A null next is reported and
        // nothing is disposed.
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }
}
