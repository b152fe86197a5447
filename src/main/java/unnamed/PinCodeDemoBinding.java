/*
 * Gathers the views of layout_pin_code_demo into one object of typed fields. inflate creates the
 * view tree and hands its root to bind. bind looks up every required child by id in a fixed order
 * and calls the constructor only when all of them were found. The first id that cannot be found
 * ends the search and is named in a NullPointerException, so a binding returned by bind holds no
 * null view. Callers then read the keys through the public fields and the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * The PIN pad of the editor's demo card: key backgrounds image0..9 and imageBgClear, digits
 * text0..9 and the clear icon. kind records the layout variant; 0 is layout_pin_code_demo.
 */
public final class PinCodeDemoBinding {
    /**
     * Always 0 for instances made by bind, while the constructor stores any value it is given
     * without checks.
     */
    public final int kind;
    /**
     * This is the view passed to bind, cast to ConstraintLayout only after all children were
     * found, so a root of another class fails with ClassCastException at that last step.
     */
    public final ConstraintLayout rootView;
    /**
     * image0 to image9 and imageBgClear are ImageFilterView instances, and bind casts each lookup
     * result, so a view of another class under one of these ids throws ClassCastException.
     */
    public final ImageFilterView image0;
    public final ImageFilterView image1;
    public final ImageFilterView image2;
    public final ImageFilterView image3;
    public final ImageFilterView image4;
    public final ImageFilterView image5;
    public final ImageFilterView image6;
    public final ImageFilterView image7;
    public final ImageFilterView image8;
    public final ImageFilterView image9;
    public final ImageFilterView imageBgClear;
    /**
     * A plain ImageView, unlike the eleven key images before it, found under the id image_clear.
     */
    public final ImageView imageClear;
    /**
     * There are eleven FrameLayouts, and bind looks them up in the order shapeBarLayout,
     * shapeBarLayout10, shapeBarLayout11, then shapeBarLayout2 to shapeBarLayout9, so that order
     * decides which missing one is reported.
     */
    public final FrameLayout shapeBarLayout;
    public final FrameLayout shapeBarLayout10;
    public final FrameLayout shapeBarLayout11;
    public final FrameLayout shapeBarLayout2;
    public final FrameLayout shapeBarLayout3;
    public final FrameLayout shapeBarLayout4;
    public final FrameLayout shapeBarLayout5;
    public final FrameLayout shapeBarLayout6;
    public final FrameLayout shapeBarLayout7;
    public final FrameLayout shapeBarLayout8;
    public final FrameLayout shapeBarLayout9;
    /**
     * text0 to text9 are matched to the ids text_0 to text_9, written with an underscore unlike
     * the image ids.
     */
    public final TextView text0;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;

    /**
     * Stores every argument as given, with no checks, and kind comes last in the parameter list
     * though it is assigned first; bind passes only views it has found.
     */
    public PinCodeDemoBinding(ConstraintLayout rootView, ImageFilterView image0, ImageFilterView image1, ImageFilterView image2, ImageFilterView image3, ImageFilterView image4, ImageFilterView image5, ImageFilterView image6, ImageFilterView image7, ImageFilterView image8, ImageFilterView image9, ImageFilterView imageBgClear, ImageView imageClear, FrameLayout shapeBarLayout, FrameLayout shapeBarLayout10, FrameLayout shapeBarLayout11, FrameLayout shapeBarLayout2, FrameLayout shapeBarLayout3, FrameLayout shapeBarLayout4, FrameLayout shapeBarLayout5, FrameLayout shapeBarLayout6, FrameLayout shapeBarLayout7, FrameLayout shapeBarLayout8, FrameLayout shapeBarLayout9, TextView text0, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.imageBgClear = imageBgClear;
        this.imageClear = imageClear;
        this.shapeBarLayout = shapeBarLayout;
        this.shapeBarLayout10 = shapeBarLayout10;
        this.shapeBarLayout11 = shapeBarLayout11;
        this.shapeBarLayout2 = shapeBarLayout2;
        this.shapeBarLayout3 = shapeBarLayout3;
        this.shapeBarLayout4 = shapeBarLayout4;
        this.shapeBarLayout5 = shapeBarLayout5;
        this.shapeBarLayout6 = shapeBarLayout6;
        this.shapeBarLayout7 = shapeBarLayout7;
        this.shapeBarLayout8 = shapeBarLayout8;
        this.shapeBarLayout9 = shapeBarLayout9;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }

    /**
     * Returns the same root object that was handed to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static PinCodeDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent, which is what bind needs; a non-null parent still supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.layout_pin_code_demo, parent, false);
        if (attachToParent) {
            // Attaching happens before bind checks the children, so when bind throws, the
            // incomplete root is still left inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate, as long as it is a ConstraintLayout holding all
     * 33 required children.
     */
    public static PinCodeDemoBinding bind(View rootView) {
        // Set before each search, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, and only a run
        // in which all lookups succeed reaches the return inside it.
        missing:
        {
            // If several views are absent, only the first in this order is reported. Example:
            // without image_clear, the first eleven searches succeed and the message names
            // image_clear.
            id = R.id.image0;
            // A null result from findChildViewById breaks out on the next line, but the cast runs
            // first, so a view of the wrong class throws ClassCastException instead.
            ImageFilterView image0 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image0 == null) break missing;
            id = R.id.image1;
            ImageFilterView image1 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image1 == null) break missing;
            id = R.id.image2;
            ImageFilterView image2 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image2 == null) break missing;
            id = R.id.image3;
            ImageFilterView image3 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image3 == null) break missing;
            id = R.id.image4;
            ImageFilterView image4 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image4 == null) break missing;
            id = R.id.image5;
            ImageFilterView image5 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image5 == null) break missing;
            id = R.id.image6;
            ImageFilterView image6 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image6 == null) break missing;
            id = R.id.image7;
            ImageFilterView image7 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image7 == null) break missing;
            id = R.id.image8;
            ImageFilterView image8 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image8 == null) break missing;
            id = R.id.image9;
            ImageFilterView image9 = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (image9 == null) break missing;
            id = R.id.image_bg_clear;
            ImageFilterView imageBgClear = (ImageFilterView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageBgClear == null) break missing;
            id = R.id.image_clear;
            ImageView imageClear = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageClear == null) break missing;
            id = R.id.shapeBarLayout;
            FrameLayout shapeBarLayout = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout == null) break missing;
            id = R.id.shapeBarLayout10;
            FrameLayout shapeBarLayout10 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout10 == null) break missing;
            id = R.id.shapeBarLayout11;
            FrameLayout shapeBarLayout11 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout11 == null) break missing;
            id = R.id.shapeBarLayout2;
            FrameLayout shapeBarLayout2 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout2 == null) break missing;
            id = R.id.shapeBarLayout3;
            FrameLayout shapeBarLayout3 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout3 == null) break missing;
            id = R.id.shapeBarLayout4;
            FrameLayout shapeBarLayout4 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout4 == null) break missing;
            id = R.id.shapeBarLayout5;
            FrameLayout shapeBarLayout5 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout5 == null) break missing;
            id = R.id.shapeBarLayout6;
            FrameLayout shapeBarLayout6 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout6 == null) break missing;
            id = R.id.shapeBarLayout7;
            FrameLayout shapeBarLayout7 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout7 == null) break missing;
            id = R.id.shapeBarLayout8;
            FrameLayout shapeBarLayout8 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout8 == null) break missing;
            id = R.id.shapeBarLayout9;
            FrameLayout shapeBarLayout9 = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (shapeBarLayout9 == null) break missing;
            id = R.id.text_0;
            TextView text0 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text0 == null) break missing;
            id = R.id.text_1;
            TextView text1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text1 == null) break missing;
            id = R.id.text_2;
            TextView text2 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text2 == null) break missing;
            id = R.id.text_3;
            TextView text3 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text3 == null) break missing;
            id = R.id.text_4;
            TextView text4 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text4 == null) break missing;
            id = R.id.text_5;
            TextView text5 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text5 == null) break missing;
            id = R.id.text_6;
            TextView text6 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text6 == null) break missing;
            id = R.id.text_7;
            TextView text7 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text7 == null) break missing;
            id = R.id.text_8;
            TextView text8 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text8 == null) break missing;
            id = R.id.text_9;
            TextView text9 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (text9 == null) break missing;
            // kind is fixed at 0 here, and rootView is cast only now, after all 33 children were
            // found.
            return new PinCodeDemoBinding((ConstraintLayout) rootView, image0, image1, image2, image3, image4, image5, image6, image7, image8, image9, imageBgClear, imageClear, shapeBarLayout, shapeBarLayout10, shapeBarLayout11, shapeBarLayout2, shapeBarLayout3, shapeBarLayout4, shapeBarLayout5, shapeBarLayout6, shapeBarLayout7, shapeBarLayout8, shapeBarLayout9, text0, text1, text2, text3, text4, text5, text6, text7, text8, text9, 0);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
