/*
 * Stateless singleton whose dispose does nothing, for places that need a Disposable but own no
 * resource.
 */
package unnamed;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
