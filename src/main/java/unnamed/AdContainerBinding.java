/*
 * Wraps the ad slot layout and its single ad container, a FrameAdLayout. inflate creates the view
 * unattached, adds it to the parent on request and then calls bind. Other bindings also call bind
 * directly for their included slot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of layout_ad_container, the ad slot included as includedAd on the theme screens.
 */
public final class AdContainerBinding {
    public final FrameLayout rootView;
    public final FrameAdLayout adContainer;

    public AdContainerBinding(FrameLayout rootView, FrameAdLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ad_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdContainerBinding bind(View rootView) {
        int id;
        missing:
        {
            id = R.id.ad_container;
            FrameAdLayout adContainer = (FrameAdLayout) AdCommonUtils.findChildViewById(id, rootView);
            // An absent container breaks out of the block, so the exception below names
            // ad_container.
            if (adContainer == null) break missing;
            // The slot's root must be a FrameLayout, or this cast throws ClassCastException.
            return new AdContainerBinding((FrameLayout) rootView, adContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
