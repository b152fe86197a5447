package unnamed;

/**
 * A value a ResultHolder holds.
 */
public interface HeldValue {
}
