package unnamed;

public enum ke0 implements ge0 {
    DISPOSED;

    /**
     * True when next may be taken as the upstream: current is still null. Otherwise next is
     * disposed and the double subscription goes to fh2.b.
     */
    public static boolean f(ge0 current, ge0 next) {
        if (next == null) {
            fh2.b(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.b();
            fh2.b(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void b() {
    }
}
