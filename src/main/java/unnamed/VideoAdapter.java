/*
 * Adds no behaviour of its own; construction passes everything on to MediaPickerAdapter.
 */
package unnamed;

import android.content.Context;

/** The picker's video grid; each cell shows the video's length. */
public final class VideoAdapter extends MediaPickerAdapter {
    public VideoAdapter(Context context, RequestManager requestManager, RequestOptions options) {
        super(context, requestManager, options);
    }
}
