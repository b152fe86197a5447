package unnamed;

/**
 * What a StreamSource is asked to load.
 */
public final class LoadSpec {

    /** The part of the source that openStream reads. */
    public static final class Range {
    }
}
