package unnamed;

/**
 * Marks text to be left out of a cue.
 */
public final class DeletedTextSpan {
}
