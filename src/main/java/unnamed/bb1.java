package unnamed;

public interface bb1 {
    interface c {
        /** Listener of a transport's lifecycle. */
        interface a {
        }
    }
}
