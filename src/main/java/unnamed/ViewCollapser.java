/*
 * Pairs a view with a collapse duration; both are fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * The view to collapse and how long the collapse takes.
 */
public class ViewCollapser {
    public final View view;
    public final long duration;

    public ViewCollapser(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }
}
