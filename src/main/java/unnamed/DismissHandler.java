/*
 * Clears the fields that hold a closed sheet and its views once the sheet is dismissed. kind
 * decides the type of host: 1 means a SearchActivity, and any other value means a
 * StoragePermissionFragment. A host of the other type fails with ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.mileza.applocker.activity.lock.SearchActivity;

/**
 * Drops the permission sheet once it is closed: kind 1 on the search screen, kind 3 on an app
 * list page.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Object host;
    public final int kind;

    public DismissHandler(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 1: {
                SearchActivity activity = (SearchActivity) host;
                activity.permissionViews = null;
                activity.permissionSheet = null;
                return;
            }
            default: {
                StoragePermissionFragment fragment = (StoragePermissionFragment) host;
                fragment.binding = null;
                fragment.bottomSheetDialog = null;
            }
        }
    }
}
