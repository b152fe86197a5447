/*
 * Base for operators whose upstream source is fixed at construction; subclasses decide how an
 * observer is subscribed.
 */
package unnamed;

/**
 * Operator base that holds its upstream source; subscribeActual subscribes an observer.
 */
public abstract class MaybeWithUpstream<T, R> {
    public final MaybeSource<T> source;

    public MaybeWithUpstream(MaybeSource<T> source) {
        this.source = source;
    }

    public abstract void subscribeActual(MaybeObserver<? super R> observer);
}
