/*
 * Holds the media picker's view ids as constants that copy the generated R.id values under the
 * same names. Each constant takes the id the build gives that resource, so code using IdRes
 * follows any renumbering. The mp_ prefix marks the picker's own views. button1 to button3 are
 * copied the same way, without the prefix.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** The media picker's view ids. */
public final class IdRes {
    public static final int mp_text_done = R.id.mp_text_done;
    public static final int mp_close = R.id.mp_close;
    public static final int mp_multi_check = R.id.mp_multi_check;
    public static final int mp_more_pick = R.id.mp_more_pick;
    public static final int mp_open_file = R.id.mp_open_file;
    public static final int mp_open_storage = R.id.mp_open_storage;
    public static final int mp_skip = R.id.mp_skip;
    public static final int mp_recently = R.id.mp_recently;
    public static final int mp_exit = R.id.mp_exit;
    public static final int mp_recycler_listView = R.id.mp_recycler_listView;
    public static final int mp_recycler_gridView = R.id.mp_recycler_gridView;
    public static final int mp_progress_bar = R.id.mp_progress_bar;
    public static final int mp_ad_container = R.id.mp_ad_container;
    public static final int mp_title = R.id.mp_title;
    public static final int mp_back = R.id.mp_back;
    public static final int mp_image = R.id.mp_image;
    public static final int mp_duration = R.id.mp_duration;
    public static final int mp_check = R.id.mp_check;
    public static final int mp_play = R.id.mp_play;
    public static final int mp_name = R.id.mp_name;
    public static final int mp_count = R.id.mp_count;
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int button3 = R.id.button3;
}
