package unnamed;

public enum EmptyDisposable implements ge0 {
    INSTANCE;

    @Override
    public void b() {
    }
}
