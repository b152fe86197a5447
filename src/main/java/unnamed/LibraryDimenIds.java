package unnamed;

/**
 * The first three ids are set in the static block; since they are final, each must be assigned
 * exactly once there.
 */
public final class LibraryDimenIds {

    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166109;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166110;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166111;

    static {
        fastscroll_default_thickness = 2131166097;
        fastscroll_margin = 2131166098;
        fastscroll_minimum_range = 2131166099;
    }

}
