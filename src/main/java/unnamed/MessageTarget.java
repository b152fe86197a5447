package unnamed;

/** Something player messages are delivered to. */
public interface MessageTarget {
}
