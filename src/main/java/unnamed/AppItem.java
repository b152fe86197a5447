/*
 * Mutable record passed between the database loader, the adapters and the fragment, with all
 * fields set directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One installed app in tbl_apps: its package, label and whether it is locked. The icon is loaded
 * from the package manager and is not stored.
 */
public final class AppItem {
    public String packageName;
    public String label;
    public boolean locked;
    public Drawable icon;
}
