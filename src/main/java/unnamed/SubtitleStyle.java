package unnamed;

/**
 * A named text style of a timed-text document.
 */
public final class SubtitleStyle {
}
