/*
 * Grid layout manager for RecyclerView lists whose layout pass swallows index errors instead of
 * letting them end the app; everything else is GridLayoutManager's own behaviour.
 */
package androidx.appcompat.recycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that skips a layout pass instead of crashing when the adapter changed under
 * it (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException).
 */
public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // On the exception the pass stops where it was and keeps whatever children it had already
        // placed; the next layout pass starts again from the adapter's current state.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
