/*
 * Collects dimension resource ids for fast-scroll and item-touch-helper sizing as constants copied
 * from the generated R.dimen class.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class LibraryDimenIds {

    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;

    static {
        // Because these three are set in the static initializer, they are blank finals rather than
        // constant variables, so callers read them from this class at run time instead of inlining
        // them.
        fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
        fastscroll_margin = R.dimen.fastscroll_margin;
        fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
    }

}
