/*
 * Second empty ComponentMarker implementation, with no fields or methods.
 */
package unnamed;

public final class PlaceholderSecond implements ComponentMarker {
}
