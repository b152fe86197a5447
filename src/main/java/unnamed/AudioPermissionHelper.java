/*
 * Adds one extra to the inherited extras at construction: MEDIA_TYPES set to 3.
 */
package unnamed;

/** Opens the media picker on audio files (picker media type 3). */
public final class AudioPermissionHelper extends MediaPermissionHelper {
    public AudioPermissionHelper() {
        extras.putInt("MEDIA_TYPES", 3);
    }
}
