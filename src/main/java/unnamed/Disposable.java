package unnamed;

/**
 * Single-method contract for releasing a resource; DisposableHelper.DISPOSED and EmptyDisposable
 * implement it with empty bodies.
 */
public interface Disposable {
    /** Disposes the resource. */
    void dispose();
}
