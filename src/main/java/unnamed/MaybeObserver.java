/*
 * Callbacks for a source that ends with one value, an error or completion with no value.
 */
package unnamed;

public interface MaybeObserver<T> {
    void onSubscribe(Disposable disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
