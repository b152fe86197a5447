package unnamed;

/**
 * A duration made by Arithmetic.toDuration.
 */
public class DurationValue {
}
