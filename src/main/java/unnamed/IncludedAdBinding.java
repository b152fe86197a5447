/*
 * Inflates or binds the included ad slot layout and keeps its root and its one FrameAdLayout. bind
 * checks that child and fails with its resource name, and the list and detail variants route to
 * the same bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * View binding of layout/layout_included_ad.xml, the ad slot included in the vault screens. The
 * slot's FrameAdLayout is reachable as frameAdLayout, adContainer and toolbar alike.
 */
public final class IncludedAdBinding {
    public final FrameLayout root;
    public final FrameAdLayout frameAdLayout;
    public final FrameAdLayout adContainer;
    public final FrameAdLayout toolbar;

    public IncludedAdBinding(FrameLayout root, FrameAdLayout frameAdLayout) {
        this.root = root;
        this.frameAdLayout = frameAdLayout;
        this.adContainer = frameAdLayout;
        this.toolbar = frameAdLayout;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static IncludedAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind receives the inflated root;
        // inflating attached would return the parent instead. The parent still supplies layout
        // params.
        View view = inflater.inflate(R.layout.layout_included_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static IncludedAdBinding bind(View view) {
        FrameAdLayout frameAdLayout = (FrameAdLayout) AdCommonUtils.findChildViewById(R.id.frameAdLayout, view);
        if (frameAdLayout == null) {
            // The message gives the missing id's resource name, so a layout without frameAdLayout
            // fails here at bind time and not on a later use.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.frameAdLayout)));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new IncludedAdBinding((FrameLayout) view, frameAdLayout);
    }

    /** The slot under a list screen; the same layout. */
    public static IncludedAdBinding bindForList(View view) {
        return bind(view);
    }

    /** The slot under a detail screen; the same layout. */
    public static IncludedAdBinding bindForDetail(View view) {
        return bind(view);
    }
}
