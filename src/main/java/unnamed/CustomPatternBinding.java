/*
 * Holds typed references to every view in the activity_custom_pattern layout, so the theme editor
 * reaches them without repeated lookups. inflate builds the layout tree, optionally attaches it to
 * the parent, and hands the root to bind. bind resolves each of the nineteen required children by
 * id and wraps the two included sub-layouts in their own binding classes. Only then does it
 * construct the object. A single missing view stops binding with a NullPointerException naming
 * that resource, so removing or renaming an id in the layout fails at bind time rather than at
 * first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of activity_custom_pattern: the theme editor with its demo card, the three option cards
 * (button colour, text colour, background) and the save button.
 */
public final class CustomPatternBinding {
    /**
     * The same view that was passed to bind, cast there to ConstraintLayout, so a layout whose
     * root is another type throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final Button btnSave;
    public final ImageView checkView1;
    public final ImageView checkView2;
    public final ImageView checkView3;
    public final TextView contentView1;
    public final TextView contentView2;
    public final FrameLayout frameBottom;
    public final ImageView imageDemo;
    public final ImageFilterView imageFilterView2;
    public final ImageFilterView imageSelectedPoints;
    public final ImageFilterView imageSelectedPoints2;
    /**
     * A nested binding built by AdContainerBinding.bind from the view with id includedAd, not the
     * raw view itself.
     */
    public final AdContainerBinding includedAd;
    public final MaterialToolbar materialToolbar;
    public final TextView titleView1;
    public final TextView titleView2;
    public final CardView view01;
    public final CardView view02;
    public final CardView view03;
    /**
     * Likewise a PatternDemoBinding built from the view_demo child, giving access to the demo's
     * own views.
     */
    public final PatternDemoBinding viewDemo;

    /**
     * Only stores the references, with no lookup or null check; bind is the path that guarantees
     * every argument is non-null.
     */
    public CustomPatternBinding(ConstraintLayout rootView, Button btnSave, ImageView checkView1, ImageView checkView2, ImageView checkView3, TextView contentView1, TextView contentView2, FrameLayout frameBottom, ImageView imageDemo, ImageFilterView imageFilterView2, ImageFilterView imageSelectedPoints, ImageFilterView imageSelectedPoints2, AdContainerBinding includedAd, MaterialToolbar materialToolbar, TextView titleView1, TextView titleView2, CardView view01, CardView view02, CardView view03, PatternDemoBinding viewDemo) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.checkView1 = checkView1;
        this.checkView2 = checkView2;
        this.checkView3 = checkView3;
        this.contentView1 = contentView1;
        this.contentView2 = contentView2;
        this.frameBottom = frameBottom;
        this.imageDemo = imageDemo;
        this.imageFilterView2 = imageFilterView2;
        this.imageSelectedPoints = imageSelectedPoints;
        this.imageSelectedPoints2 = imageSelectedPoints2;
        this.includedAd = includedAd;
        this.materialToolbar = materialToolbar;
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
        this.view01 = view01;
        this.view02 = view02;
        this.view03 = view03;
        this.viewDemo = viewDemo;
    }

    /**
     * Returns the root stored at construction, the top of the bound tree.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand, so bind always receives the
     * layout's own root rather than the parent; attachToParent true with a null parent fails in
     * addView.
     */
    public static CustomPatternBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_custom_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomPatternBinding bind(View rootView) {
        // id always holds the last id tried, so after a break it names exactly the view that was
        // missing.
        int id;
        // The labelled block is left by break on the first null lookup and falls through to the
        // throw; the success path returns from inside it.
        missing:
        {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one checked is reported.
            id = R.id.btn_save;
            Button btnSave = (Button) AdCommonUtils.findChildViewById(id, rootView);
            if (btnSave == null) break missing;
            id = R.id.check_view_1;
            ImageView checkView1 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (checkView1 == null) break missing;
            id = R.id.check_view_2;
            ImageView checkView2 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (checkView2 == null) break missing;
            id = R.id.check_view_3;
            ImageView checkView3 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (checkView3 == null) break missing;
            id = R.id.content_view_1;
            TextView contentView1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (contentView1 == null) break missing;
            id = R.id.content_view_2;
            TextView contentView2 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (contentView2 == null) break missing;
            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (frameBottom == null) break missing;
            id = R.id.image_demo;
            ImageView imageDemo = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageDemo == null) break missing;
            id = R.id.imageFilterView2;
            ImageFilterView imageFilterView2 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageFilterView2 == null) break missing;
            id = R.id.image_selected_points;
            ImageFilterView imageSelectedPoints = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageSelectedPoints == null) break missing;
            id = R.id.image_selected_points_2;
            ImageFilterView imageSelectedPoints2 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageSelectedPoints2 == null) break missing;
            id = R.id.includedAd;
            // Included layouts are found as plain views and checked for null here; their own
            // children are resolved by AdContainerBinding.bind.
            View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
            if (includedAdView == null) break missing;
            AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
            id = R.id.materialToolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
            if (materialToolbar == null) break missing;
            id = R.id.title_view_1;
            TextView titleView1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (titleView1 == null) break missing;
            id = R.id.title_view_2;
            TextView titleView2 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (titleView2 == null) break missing;
            id = R.id.view_01;
            CardView view01 = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (view01 == null) break missing;
            id = R.id.view_02;
            CardView view02 = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (view02 == null) break missing;
            id = R.id.view_03;
            CardView view03 = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (view03 == null) break missing;
            id = R.id.view_demo;
            View viewDemoView = AdCommonUtils.findChildViewById(id, rootView);
            if (viewDemoView == null) break missing;
            PatternDemoBinding viewDemo = PatternDemoBinding.bind(viewDemoView);
            // Argument order must match the constructor; many arguments share a type, so a swap
            // would still compile and put the wrong views in the fields.
            return new CustomPatternBinding((ConstraintLayout) rootView, btnSave, checkView1, checkView2, checkView3, contentView1, contentView2, frameBottom, imageDemo, imageFilterView2, imageSelectedPoints, imageSelectedPoints2, includedAd, materialToolbar, titleView1, titleView2, view01, view02, view03, viewDemo);
        }
        // getResourceName turns the numeric id into a readable name, e.g. one ending in
        // id/btn_save when the save button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
