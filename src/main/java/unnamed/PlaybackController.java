package unnamed;

/**
 * Read access to playback state, position and timeline, plus a listener for playback events.
 */
public interface PlaybackController {
    int getState();
    long getPosition();

    PlaybackTimeline getTimeline();

    void setListener(PlaybackEvents.Listener listener);
}
