package unnamed;

/** Attributes of a transport. */
public final class b81 {
}
