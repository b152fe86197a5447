package unnamed;

/**
 * Base of the elements of a parsed tree.
 */
public abstract class TreeElement {
}
