package unnamed;

public interface ge0 {
    /** Disposes the resource. */
    void b();
}
