/*
 * Handed a DisposableHandle on subscribe, then told of a success value or a failure.
 */
package unnamed;

/**
 * Receives the single result of a DeferredResult, or its error.
 */
public interface ResultObserver {
    void onSubscribe(DisposableHandle handle);

    void onSuccess(Object result);

    void onError(Throwable error);
}
