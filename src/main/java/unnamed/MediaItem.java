/*
 * Immutable value for one media row; the constructor order is id, duration, size, path, which
 * differs from the argument order of addToFolder.
 */
package unnamed;

/** One photo, video or song the picker can return. */
public final class MediaItem {
    public final long id;
    public final long duration;
    public final long size;
    public final String path;

    public MediaItem(long id, long duration, long size, String path) {
        this.id = id;
        this.duration = duration;
        this.size = size;
        this.path = path;
    }
}
