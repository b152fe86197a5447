/*
 * Typed access to the permission bottom sheet: for the overlay and the usage-access permissions
 * there is a row plus a request view and a granted view each. inflate both inflates and binds,
 * stopping at the first required view that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding for bottom_sheet_permission: the overlay row (llOverlayPermission) and the usage-access
 * row (llUsageAccessPermission); the click handler tells them apart by id.
 */
public final class PermissionSheetBinding {
    public final LinearLayout rootView;
    public final View overlayRow;
    public final View usageAccessRow;
    /**
     * The views pair up by permission: overlay_request with overlay_granted, and usage_request
     * with usage_granted.
     */
    public final View overlayRequestView;
    public final View overlayGrantedView;
    public final View usageRequestView;
    public final View usageGrantedView;

    public PermissionSheetBinding(LinearLayout rootView, View overlayRow, View usageAccessRow, View overlayRequestView, View overlayGrantedView, View usageRequestView, View usageGrantedView) {
        this.rootView = rootView;
        this.overlayRow = overlayRow;
        this.usageAccessRow = usageAccessRow;
        this.overlayRequestView = overlayRequestView;
        this.overlayGrantedView = overlayGrantedView;
        this.usageRequestView = usageRequestView;
        this.usageGrantedView = usageGrantedView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PermissionSheetBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root has no parent layout params and stays detached
        // for the caller to place.
        View root = inflater.inflate(R.layout.bottom_sheet_permission, null, false);
        // id always holds the last id looked up, so the exception below names the first one that
        // is missing.
        int id = R.id.llOverlayPermission;
        View overlayRow = ViewBindingUtils.findChildViewById(id, root);
        if (overlayRow != null) {
            id = R.id.llUsageAccessPermission;
            View usageAccessRow = ViewBindingUtils.findChildViewById(id, root);
            if (usageAccessRow != null) {
                id = R.id.overlay_request;
                View overlayRequestView = ViewBindingUtils.findChildViewById(id, root);
                if (overlayRequestView != null) {
                    id = R.id.overlay_granted;
                    View overlayGrantedView = ViewBindingUtils.findChildViewById(id, root);
                    if (overlayGrantedView != null) {
                        id = R.id.usage_request;
                        View usageRequestView = ViewBindingUtils.findChildViewById(id, root);
                        if (usageRequestView != null) {
                            id = R.id.usage_granted;
                            View usageGrantedView = ViewBindingUtils.findChildViewById(id, root);
                            if (usageGrantedView != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new PermissionSheetBinding((LinearLayout) root, overlayRow, usageAccessRow,
                                        overlayRequestView, overlayGrantedView, usageRequestView, usageGrantedView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if overlay_granted is absent, the two rows and overlay_request are found
        // and the message names overlay_granted.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
