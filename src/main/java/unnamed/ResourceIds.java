/*
 * Fixed integer identifiers, one named constant each, with no behaviour beyond holding them.
 * Values are strictly ascending in declaration order, so no two names share a value. Most are
 * compile-time constants, so javac copies their values into any class that reads them. The three
 * assigned in the static block are blank finals and are read from this class at run time instead.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Values follow the names in plain string order, not their numeric suffix:
     * accessibility_custom_action_19 is 2131361822 and accessibility_custom_action_2 takes the
     * next value, 2131361823.
     */
    public static final int accessibility_action_clickable_span = 2131361810;
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * The sequence has gaps, such as 2131361854 followed by 2131361856, so no identifier can be
     * derived from a neighbour by adding an offset.
     */
    public static final int action_container = 2131361854;
    public static final int action_divider = 2131361856;
    public static final int action_image = 2131361857;
    public static final int action_text = 2131361863;
    public static final int actions = 2131361864;
    public static final int async = 2131361898;
    public static final int blocking = 2131361916;
    public static final int chronometer = 2131361989;
    public static final int dialog_button = 2131362047;
    public static final int forever = 2131362168;
    /**
     * Declared without a value and set in the static block, which makes this field, unlike most
     * here, not a compile-time constant.
     */
    public static final int fragment_container_view_tag;
    public static final int icon = 2131362212;
    public static final int icon_group = 2131362213;
    public static final int info = 2131362263;
    public static final int italic = 2131362267;
    public static final int line1 = 2131362288;
    public static final int line3 = 2131362289;
    public static final int normal = 2131362463;
    public static final int notification_background = 2131362465;
    public static final int notification_main_column = 2131362466;
    public static final int notification_main_column_container = 2131362467;
    public static final int right_icon = 2131362529;
    public static final int right_side = 2131362530;
    /**
     * Another blank final set in the static block, so a changed value reaches callers without
     * recompiling them.
     */
    public static final int special_effects_controller_view_tag;
    public static final int tag_accessibility_actions = 2131362681;
    public static final int tag_accessibility_clickable_spans = 2131362682;
    public static final int tag_accessibility_heading = 2131362683;
    public static final int tag_accessibility_pane_title = 2131362684;
    public static final int tag_screen_reader_focusable = 2131362688;
    public static final int tag_transition_group = 2131362690;
    public static final int tag_unhandled_key_event_manager = 2131362691;
    public static final int tag_unhandled_key_listeners = 2131362692;
    public static final int text = 2131362696;
    public static final int text2 = 2131362697;
    public static final int time = 2131362746;
    public static final int title = 2131362747;
    /**
     * These last values jump well past the preceding ones, from 2131362747 to 2131363134, another
     * gap in the sequence.
     */
    public static final int view_tree_lifecycle_owner = 2131363134;
    public static final int view_tree_saved_state_registry_owner = 2131363136;
    public static final int view_tree_view_model_store_owner = 2131363137;
    /**
     * The third blank final; its value 2131363140 still keeps the ascending order after
     * view_tree_view_model_store_owner.
     */
    public static final int visible_removing_fragment_view_tag;

    static {
        // Runs once when the class is initialized, so these three fields are set before any other
        // class can read them.
        fragment_container_view_tag = 2131362171;
        special_effects_controller_view_tag = 2131362638;
        visible_removing_fragment_view_tag = 2131363140;
    }
}
