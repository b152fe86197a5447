package unnamed;

public interface bl1<T> {
    void a(ge0 disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
