package unnamed;

/** An app row of the lock list; id is the app's package name. */
public final class LockItem {
    public final String id;

    public LockItem(String id) {
        this.id = id;
    }
}
