/*
 * Wraps a PlayerMediaItem; fromUri builds the inner item from the same string and wraps it.
 */
package unnamed;

/** A player media item built from a path, under the name the music screen uses. */
public final class PathMediaItem {
    public final PlayerMediaItem item;

    public PathMediaItem(PlayerMediaItem item) {
        this.item = item;
    }

    public static PathMediaItem fromUri(String uri) {
        return new PathMediaItem(PlayerMediaItem.fromUri(uri));
    }
}
