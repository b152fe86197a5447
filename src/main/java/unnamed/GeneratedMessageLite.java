/*
 * Gives a lite message a field for unknown fields. It starts as the shared default instance, so
 * messages without unknown fields share one empty set.
 */
package unnamed;

/**
 * A lite message as the unknown-field schema sees it: unknownFields holds the fields its parser
 * did not know, the shared empty set until one is added.
 */
public abstract class GeneratedMessageLite {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
}
