package unnamed;

/** The runtime permissions the vault screens ask for before they touch shared storage. */
public final class AppPermissions {
    public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] REQUIRED = STORAGE;
}
