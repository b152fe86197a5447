package unnamed;

/** A player media item built from a path, under the name the music screen uses. */
public final class dm1 {
    public final PlayerMediaItem item;

    public dm1(PlayerMediaItem item) {
        this.item = item;
    }

    public static dm1 b(String uri) {
        return new dm1(PlayerMediaItem.fromUri(uri));
    }
}
