/*
 * Exposes the media picker's drawable ids as constants of one class, so picker code such as
 * FileListAdapter refers to DrawableRes instead of R. The first three are placeholders for photo,
 * movie and music. The rest are type icons, the folder, the camera, and play and pause.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** The media picker's drawables. */
public final class DrawableRes {
    public static final int mp_ic_placeholder_photo = R.drawable.mp_ic_placeholder_photo;
    public static final int mp_ic_placeholder_movie = R.drawable.mp_ic_placeholder_movie;
    public static final int mp_ic_placeholder_music = R.drawable.mp_ic_placeholder_music;
    public static final int mp_ic_photo_size_select_actual_black_24dp = R.drawable.mp_ic_photo_size_select_actual_black_24dp;
    public static final int mp_ic_movie_black_24dp = R.drawable.mp_ic_movie_black_24dp;
    public static final int mp_ic_music_note_black_24dp = R.drawable.mp_ic_music_note_black_24dp;
    public static final int mp_ic_folder = R.drawable.mp_ic_folder;
    public static final int mp_ic_camera = R.drawable.mp_ic_camera;
    public static final int mp_ic_play = R.drawable.mp_ic_play;
    public static final int mp_ic_pause = R.drawable.mp_ic_pause;
}
