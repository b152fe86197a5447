package unnamed;

/** A player media item built from a path, under the name the music screen uses. */
public final class PlayerMediaItem {
    public final MediaItem2 item;

    public PlayerMediaItem(MediaItem2 item) {
        this.item = item;
    }

    public static PlayerMediaItem fromUri(String uri) {
        return new PlayerMediaItem(MediaItem2.fromUri(uri));
    }
}
