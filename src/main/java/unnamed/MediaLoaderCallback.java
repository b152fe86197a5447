/*
 * Two-stage result receiver that gets batches of items first and the folder list last; subclasses
 * implement both methods, and the constructor ignores its tag.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receives what a media loader found: the items as they are scanned, then the folders. The
 * database also uses this type to name automatic-migration specs, of which it has none.
 */
public abstract class MediaLoaderCallback {
    public MediaLoaderCallback(Object tag) {
    }

    public abstract void onMediaLoaded(ArrayList<MediaItem> items);

    public abstract void onBucketsLoaded(ArrayList<Bucket> buckets);
}
