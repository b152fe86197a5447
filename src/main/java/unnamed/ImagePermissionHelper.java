/*
 * Opens the media picker limited to images by storing MEDIA_TYPES 1 in its extras.
 */
package unnamed;

/** Opens the media picker on image files (picker media type 1). */
public final class ImagePermissionHelper extends MediaPermissionHelper {
    public ImagePermissionHelper() {
        extras.putInt("MEDIA_TYPES", 1);
    }
}
