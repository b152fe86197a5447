/*
 * items starts empty and is filled in place by callers; BucketAdapter uses its first entry's path
 * as the folder thumbnail.
 */
package unnamed;

import java.util.ArrayList;

/** A folder of media in the picker: its id, its name and what it holds. */
public final class Bucket {
    public final String id;
    public final String name;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public Bucket(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
