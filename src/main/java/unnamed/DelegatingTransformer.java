package unnamed;

/** Base class that keeps the upstream {@link SourceStream} it is built on. */
public abstract class DelegatingTransformer<T, U> extends BaseStream<U> {

    /**
     * The upstream stream, fixed at construction.
     */
    public final SourceStream<T> delegate;

    public DelegatingTransformer(SourceStream<T> delegate) {
        super();
        this.delegate = delegate;
    }
}
