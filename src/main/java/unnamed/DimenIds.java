package unnamed;

/**
 * Dimension resource ids.
 */
public final class DimenIds {
    /**
     * Assigned in the static block, so this is not a compile-time constant; callers read it at run
     * time.
     */
    public static final int def_drawer_elevation;
    /**
     * The plain final fields are compile-time constants copied into referencing classes, so
     * changing a value requires recompiling every user.
     */
    public static final int compat_button_inset_horizontal_material = 2131166002;
    public static final int compat_button_inset_vertical_material = 2131166003;
    public static final int compat_button_padding_horizontal_material = 2131166004;
    public static final int compat_button_padding_vertical_material = 2131166005;
    public static final int compat_control_corner_material = 2131166006;
    public static final int compat_notification_large_icon_max_height = 2131166007;
    public static final int compat_notification_large_icon_max_width = 2131166008;
    public static final int notification_action_icon_size = 2131166716;
    public static final int notification_action_text_size = 2131166717;
    public static final int notification_big_circle_margin = 2131166718;
    public static final int notification_content_margin_start = 2131166719;
    public static final int notification_large_icon_height = 2131166720;
    public static final int notification_large_icon_width = 2131166721;
    public static final int notification_main_column_padding_top = 2131166722;
    public static final int notification_media_narrow_margin = 2131166723;
    public static final int notification_right_icon_size = 2131166724;
    public static final int notification_right_side_padding_top = 2131166725;
    public static final int notification_small_icon_background_padding = 2131166726;
    public static final int notification_small_icon_size_as_large = 2131166727;
    public static final int notification_subtext_size = 2131166728;
    public static final int notification_top_pad = 2131166729;
    public static final int notification_top_pad_large_text = 2131166730;

    static {
        def_drawer_elevation = 2131166009;
    }
}
