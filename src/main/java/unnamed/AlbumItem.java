/*
 * A plain holder for one album. Only count can change after construction, and AlbumAdapter shows
 * it as the row's file count.
 */
package unnamed;

/** One album of the vault: a folder, its name, how many files it holds and the cover file. */
public final class AlbumItem {
    public final String path;
    public final String name;
    public int count;
    public final String cover;

    public AlbumItem(String path, String name, int count, String cover) {
        this.path = path;
        this.name = name;
        this.count = count;
        this.cover = cover;
    }
}
