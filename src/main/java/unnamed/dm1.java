package unnamed;

/** A player media item built from a path, under the name the music screen uses. */
public final class dm1 {
    public final MediaItem2 item;

    public dm1(MediaItem2 item) {
        this.item = item;
    }

    public static dm1 b(String uri) {
        return new dm1(MediaItem2.fromUri(uri));
    }
}
