/*
 * Gives typed access to the single ad view layout, a FrameLayout root holding a FrameAdLayout.
 * inflate(inflater) creates it with no parent, and the three-argument form can attach it. bind
 * checks the one required child and throws with its resource name when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout_ad_view. */
public final class AdLayoutBinding {
    public final FrameLayout rootView;
    public final FrameAdLayout adView;

    public AdLayoutBinding(FrameLayout rootView,
            FrameAdLayout adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false never reaches addView, so no parent is needed here.
        return inflate(inflater, null, false);
    }

    public static AdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdLayoutBinding bind(View rootView) {
        int id;
        id = R.id.adView;
        FrameAdLayout adView = (FrameAdLayout) AdCommonUtils.findChildViewById(id, rootView);
        if (adView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AdLayoutBinding((FrameLayout) rootView, adView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
