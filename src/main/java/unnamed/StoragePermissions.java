/*
 * Exposes the storage permission names as one array, taken straight from AppPermissions.STORAGE.
 */
package unnamed;

/** The storage permissions a vault item needs before it can be opened or deleted. */
public final class StoragePermissions {
    public static final String[] PERMISSIONS = AppPermissions.STORAGE;
}
