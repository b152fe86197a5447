/*
 * Exposes player state, position and timeline, and accepts a Player.Listener.
 */
package unnamed;

public interface PlaybackController {
    int getState();
    long getPosition();

    com.google.android.exoplayer2.Timeline getTimeline();

    void setListener(com.google.android.exoplayer2.Player.Listener listener);
}
