/*
 * Holds the intruder screen's root layout, clear button, report list and toolbar. It has no
 * inflate or bind of its own, so whoever constructs it must supply each view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_intruder_detective.
 */
public final class IntruderBinding {
    public final LinearLayout rootView;
    public final ImageView clear;
    public final RecyclerView rvList;
    public final MaterialToolbar toolbar;

    public IntruderBinding(LinearLayout rootView, ImageView clear, RecyclerView rvList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.clear = clear;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
