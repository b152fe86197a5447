/*
 * Vertical LinearLayoutManager that drops a layout pass failing with an index error and turns off
 * predictive item animations.
 */
package androidx.appcompat.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list manager that survives an adapter changed between layout passes.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    /**
     * With false, RecyclerView runs no predictive pre-layout pass, so there is one pass fewer that
     * can meet stale adapter data; appearing and disappearing items still animate, only more
     * simply.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
