/*
 * Keeps the given FrameLayout as a plain View reference, set once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameViewHolder {

    public final View view;

    public FrameViewHolder(FrameLayout view) {
        this.view = view;
    }
}
