package unnamed;

/**
 * Operator base that holds its upstream source; subscribeActual subscribes an observer.
 */
public abstract class MaybeWithUpstream<T, R> {
    public final el1<T> source;

    public MaybeWithUpstream(el1<T> source) {
        this.source = source;
    }

    public abstract void subscribeActual(MaybeObserver<? super R> observer);
}
