/*
 * Mutable report row. The no-argument constructor leaves id 0 and read false, and the
 * three-argument one sets only the app, photo and time.
 */
package unnamed;

/**
 * One row of the report table: the locked app someone failed to open, the photo taken then, the
 * time and whether the user has seen it.
 */
public final class IntruderRecord {
    public long id;
    public String pkg;
    public String image;
    public long time;
    public boolean read;

    public IntruderRecord() {
    }

    public IntruderRecord(String pkg, String image, long time) {
        this.pkg = pkg;
        this.image = image;
        this.time = time;
    }

    /** The app's icon, looked up when first shown; not stored. */
    public android.graphics.drawable.Drawable icon;
}
