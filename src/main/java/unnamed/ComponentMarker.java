package unnamed;

/**
 * Marker interface for component placeholders; it declares no members.
 */
public interface ComponentMarker {
}
