package unnamed;

/**
 * Marker callback interface; it declares no members.
 */
public interface Callback {
}
