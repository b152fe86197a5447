package unnamed;

/**
 * Operator base that holds its upstream source in a; g subscribes an observer.
 */
public abstract class u<T, R> {
    public final el1<T> a;

    public u(el1<T> source) {
        this.a = source;
    }

    public abstract void g(bl1<? super R> observer);
}
