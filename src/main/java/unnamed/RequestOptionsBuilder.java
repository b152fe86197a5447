/*
 * Declares five chainable setters, each returning T so that a chain keeps the implementing type.
 */
package unnamed;

/** The option setters the picker chains on RequestOptions. */
public interface RequestOptionsBuilder<T> {
    T placeholder(int resourceId);

    T error(int resourceId);

    T fallback(int resourceId);

    T centerCrop();

    T dontAnimate();
}
