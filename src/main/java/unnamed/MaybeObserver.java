package unnamed;

public interface MaybeObserver<T> {
    void onSubscribe(ge0 disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
