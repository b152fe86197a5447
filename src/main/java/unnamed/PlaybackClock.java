package unnamed;

/** A clock a renderer may provide for the playback position. */
public interface PlaybackClock {
}
