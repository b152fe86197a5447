/*
 * Binds the views of the album list layout. inflate creates the layout unattached, adds it to the
 * parent on request, and passes it to bind. bind runs seven required lookups inside a labelled
 * block and leaves it on the first null. The ad area is wrapped in its own binding, and the root
 * must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ShapeBarLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout/activity_media.xml */
public final class ActivityMediaBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameBottom;
    public final IncludedAdBinding includedAd;
    public final MaterialToolbar materialToolbar2;
    public final ImageFilterView plus;
    public final RecyclerView rvListAlbum;
    public final ShapeBarLayout shapeBarLayout12;
    public final LinearLayout viewNoData;

    public ActivityMediaBinding(ConstraintLayout root, FrameLayout frameBottom, IncludedAdBinding includedAd, MaterialToolbar materialToolbar2, ImageFilterView plus, RecyclerView rvListAlbum, ShapeBarLayout shapeBarLayout12, LinearLayout viewNoData) {
        this.root = root;
        this.frameBottom = frameBottom;
        this.includedAd = includedAd;
        this.materialToolbar2 = materialToolbar2;
        this.plus = plus;
        this.rvListAlbum = rvListAlbum;
        this.shapeBarLayout12 = shapeBarLayout12;
        this.viewNoData = viewNoData;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that view is the inflated layout, which is what bind expects
        // to cast and search.
        View view = inflater.inflate(R.layout.activity_media, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMediaBinding bind(View view) {
        // The initial 0 is never reported, because every break happens after id has been set to a
        // real id.
        int id = 0;
        missing:
        {
            // Lookups run in this fixed order, so when several views are missing only the first of
            // them, frameBottom onward, is named.
            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(id, view);
            if (frameBottom == null) {
                break missing;
            }
            id = R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(id, view);
            if (includedAdView == null) {
                break missing;
            }
            // The ad wrapper is built as soon as its view is found, before the toolbar check. If a
            // later view is missing, this binding is simply dropped when the exception is thrown.
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            id = R.id.materialToolbar2;
            MaterialToolbar materialToolbar2 = (MaterialToolbar) AdCommonUtils.findChildViewById(id, view);
            if (materialToolbar2 == null) {
                break missing;
            }
            id = R.id.plus;
            ImageFilterView plus = (ImageFilterView) AdCommonUtils.findChildViewById(id, view);
            if (plus == null) {
                break missing;
            }
            id = R.id.rv_listAlbum;
            RecyclerView rvListAlbum = (RecyclerView) AdCommonUtils.findChildViewById(id, view);
            if (rvListAlbum == null) {
                break missing;
            }
            id = R.id.shapeBarLayout12;
            // This id is resolved to a ShapeBarLayout here, whereas the media-select binding
            // resolves the same id to a FrameLayout.
            ShapeBarLayout shapeBarLayout12 = (ShapeBarLayout) AdCommonUtils.findChildViewById(id, view);
            if (shapeBarLayout12 == null) {
                break missing;
            }
            id = R.id.view_no_data;
            LinearLayout viewNoData = (LinearLayout) AdCommonUtils.findChildViewById(id, view);
            if (viewNoData == null) {
                break missing;
            }
            // All seven children have been found. view is cast to ConstraintLayout, so a root of
            // another type throws ClassCastException.
            return new ActivityMediaBinding((ConstraintLayout) view, frameBottom, includedAd, materialToolbar2, plus, rvListAlbum, shapeBarLayout12, viewNoData);
        }
        // Only a break reaches this line. If, for example, view_no_data is missing, id equals
        // R.id.view_no_data and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
