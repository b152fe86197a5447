package unnamed;

public interface el1<T> {
    void a(MaybeObserver<? super T> observer);
}
