package unnamed;

public enum uh0 implements ge0 {
    INSTANCE;

    @Override
    public void b() {
    }
}
