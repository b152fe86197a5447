package unnamed;

public final class FutureMapper implements FutureTransform<Object, Object> {
    public final ValueMapper delegate;


    public FutureMapper(ValueMapper delegate) { this.delegate = delegate; }

    /**
     * Runs delegate synchronously. Its exceptions propagate instead of failing the future.
     */
    @Override
    public final ResultFuture<Object> apply(Object o) {

        return FutureUtils.completedFuture(this.delegate.apply(o));
    }

}
