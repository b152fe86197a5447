/*
 * Adds nothing of its own; the context, request manager and options go unchanged to
 * MediaPickerAdapter.
 */
package unnamed;

import android.content.Context;

/** The picker's photo grid. */
public final class PhotoAdapter extends MediaPickerAdapter {
    public PhotoAdapter(Context context, RequestManager requestManager, RequestOptions options) {
        super(context, requestManager, options);
    }
}
