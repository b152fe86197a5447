/*
 * Stores a tag string, set once at construction.
 */
package unnamed;

/**
 * Logger tagged with a class name.
 */
public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
