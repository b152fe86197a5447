/*
 * Re-exposes the media picker's R.layout ids under the same names, so picker code can reference
 * them through one class. Each value is exactly the matching generated id.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** The media picker's layouts. */
public final class LayoutRes {
    /**
     * A new picker layout needs its own matching line here.
     */
    public static final int mp_activity_media_picker = R.layout.mp_activity_media_picker;
    public static final int mp_activity_option_picker = R.layout.mp_activity_option_picker;
    public static final int mp_dialog_layout_option_picker = R.layout.mp_dialog_layout_option_picker;
    public static final int mp_activity_example = R.layout.mp_activity_example;
    public static final int mp_activity_example_multi = R.layout.mp_activity_example_multi;
    public static final int mp_activity_example_single = R.layout.mp_activity_example_single;
    public static final int mp_item_media = R.layout.mp_item_media;
    public static final int mp_item_music = R.layout.mp_item_music;
    public static final int mp_item_row = R.layout.mp_item_row;
}
