package androidx.appcompat.widget;

import android.content.Context;

/**
 * The theme screens' two-column grid: the same crash-tolerant grid as the media picker's
 * (androidx.appcompat.recycler.WrapGridLayoutManager).
 */
public class WrapGridLayoutManager extends androidx.appcompat.recycler.WrapGridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
