/*
 * Returns the vault folder path for a media type by passing the type to MediaPaths unchanged.
 */
package unnamed;

/** The folder that holds every vault file of a type: choosing it lists the whole type. */
public final class MediaFolders {
    public static String getDefaultPath(int type) {
        return MediaPaths.pathForType(type);
    }
}
