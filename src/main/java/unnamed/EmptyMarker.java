/*
 * Implements Marker with no members, so instances act only as a type tag.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
