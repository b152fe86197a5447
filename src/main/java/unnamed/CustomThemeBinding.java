/*
 * Gives the custom-theme screen typed access to its activity_custom_theme views. inflate creates
 * the tree and passes its root to bind. bind looks up eleven required children, wraps the included
 * ad layout in AdContainerBinding, and constructs the binding only if every lookup succeeds. The
 * first absent view ends binding with a NullPointerException carrying its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of activity_custom_theme: the two cards that start a PIN or a pattern theme.
 */
public final class CustomThemeBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; a root of a different type throws
     * ClassCastException in bind.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout frameBottom;
    public final ImageView imageView1;
    public final ImageView imageView13;
    public final AdContainerBinding includedAd;
    /**
     * The field name differs from its layout id: bind fills it from R.id.materialToolbar6, so
     * renaming that id breaks binding, not this field.
     */
    public final MaterialToolbar toolbar;
    public final TextView textView1;
    public final TextView textView15;
    public final TextView textView6;
    public final TextView textView7;
    public final CardView viewDrawing;
    public final CardView viewPin;

    /**
     * Stores references only and checks nothing, so non-null views are guaranteed only when the
     * instance comes from bind.
     */
    public CustomThemeBinding(ConstraintLayout rootView, FrameLayout frameBottom, ImageView imageView1, ImageView imageView13, AdContainerBinding includedAd, MaterialToolbar toolbar, TextView textView1, TextView textView15, TextView textView6, TextView textView7, CardView viewDrawing, CardView viewPin) {
        this.rootView = rootView;
        this.frameBottom = frameBottom;
        this.imageView1 = imageView1;
        this.imageView13 = imageView13;
        this.includedAd = includedAd;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView15 = textView15;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.viewDrawing = viewDrawing;
        this.viewPin = viewPin;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the root manually when attachToParent is true, so bind always
     * receives the layout root; parent must then be non-null.
     */
    public static CustomThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_custom_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomThemeBinding bind(View rootView) {
        // Tracks the id currently being looked up, so the throw after the block can name the
        // missing one.
        int id;
        missing:
        {
            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (frameBottom == null) break missing;
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageView1 == null) break missing;
            id = R.id.imageView13;
            ImageView imageView13 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageView13 == null) break missing;
            id = R.id.includedAd;
            // The include's root is null-checked here, while its inner views are resolved by
            // AdContainerBinding.bind.
            View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
            if (includedAdView == null) break missing;
            AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
            id = R.id.materialToolbar6;
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) break missing;
            id = R.id.textView1;
            TextView textView1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (textView1 == null) break missing;
            id = R.id.textView15;
            TextView textView15 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (textView15 == null) break missing;
            id = R.id.textView6;
            TextView textView6 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (textView6 == null) break missing;
            id = R.id.textView7;
            TextView textView7 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (textView7 == null) break missing;
            id = R.id.view_drawing;
            CardView viewDrawing = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (viewDrawing == null) break missing;
            id = R.id.view_pin;
            CardView viewPin = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (viewPin == null) break missing;
            // Four TextView and two ImageView arguments sit next to each other; this order must
            // stay in step with the constructor, because a swap compiles silently.
            return new CustomThemeBinding((ConstraintLayout) rootView, frameBottom, imageView1, imageView13, includedAd, toolbar, textView1, textView15, textView6, textView7, viewDrawing, viewPin);
        }
        // Reached only by a break; e.g. a layout without view_pin reports the name of
        // R.id.view_pin here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
