/*
 * Sets the picker's media type extra once, in the constructor.
 */
package unnamed;

/** Opens the media picker on video files (picker media type 2). */
public final class VideoPermissionHelper extends MediaPermissionHelper {
    public VideoPermissionHelper() {
        extras.putInt("MEDIA_TYPES", 2);
    }
}
