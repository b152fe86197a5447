package unnamed;

/**
 * The player whose component listener receives video events.
 */
public final class VideoPlayer {

    /** The player's own listener for its video renderer. */
    public interface ComponentListener extends VideoEventListener {
    }
}
