/*
 * Anything that delivers its outcome to a MaybeObserver.
 */
package unnamed;

public interface MaybeSource<T> {
    void subscribe(MaybeObserver<? super T> observer);
}
