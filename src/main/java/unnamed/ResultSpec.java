package unnamed;

/**
 * A value of the Resolver interface, a library fragment nothing in the app reaches.
 */
public final class ResultSpec {
}
