package unnamed;

/**
 * Receives the single result of a DeferredResult, or its error.
 */
public interface ResultObserver {
    void onSubscribe(DisposableHandle d);

    void onSuccess(Object o);

    void onError(Throwable e);
}
