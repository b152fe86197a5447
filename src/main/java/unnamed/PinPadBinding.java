/*
 * Gathers the 22 required views of layout_pin_pad into typed fields. inflate builds the tree and
 * passes its root to bind, which finds each child by id in a fixed order. bind builds the binding
 * only when every lookup succeeds, and the first missing id ends the search and is named in a
 * NullPointerException. The root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of layout_pin_pad, the PIN pad of the theme preview: keys 1 to 9 and 0 (keyBackground1..10,
 * keyText1..10) and the delete key (keyBackground11, deleteIcon).
 */
public final class PinPadBinding {
    /**
     * This is the view given to bind, cast to LinearLayout only after all children were found, so
     * a root of another class throws ClassCastException at that point.
     */
    public final LinearLayout rootView;
    /**
     * keyBackground1 to keyBackground11 are plain ImageViews matched to key_background_1 to
     * key_background_11, one more background than there are key texts.
     */
    public final ImageView keyBackground1;
    public final ImageView keyBackground2;
    public final ImageView keyBackground3;
    public final ImageView keyBackground4;
    public final ImageView keyBackground5;
    public final ImageView keyBackground6;
    public final ImageView keyBackground7;
    public final ImageView keyBackground8;
    public final ImageView keyBackground9;
    public final ImageView keyBackground10;
    public final ImageView keyBackground11;
    /**
     * keyText1 to keyText10 are matched to key_text_1 to key_text_10.
     */
    public final TextView keyText1;
    public final TextView keyText2;
    public final TextView keyText3;
    public final TextView keyText4;
    public final TextView keyText5;
    public final TextView keyText6;
    public final TextView keyText7;
    public final TextView keyText8;
    public final TextView keyText9;
    public final TextView keyText10;
    /**
     * Looked up last, so it is reported as missing only when the other 21 views all exist.
     */
    public final ImageView deleteIcon;

    /**
     * Assigns each argument to the field of the same name without checks, and bind passes only
     * views it found.
     */
    public PinPadBinding(LinearLayout rootView, ImageView keyBackground1, ImageView keyBackground2, ImageView keyBackground3, ImageView keyBackground4, ImageView keyBackground5, ImageView keyBackground6, ImageView keyBackground7, ImageView keyBackground8, ImageView keyBackground9, ImageView keyBackground10, ImageView keyBackground11, TextView keyText1, TextView keyText2, TextView keyText3, TextView keyText4, TextView keyText5, TextView keyText6, TextView keyText7, TextView keyText8, TextView keyText9, TextView keyText10, ImageView deleteIcon) {
        this.rootView = rootView;
        this.keyBackground1 = keyBackground1;
        this.keyBackground2 = keyBackground2;
        this.keyBackground3 = keyBackground3;
        this.keyBackground4 = keyBackground4;
        this.keyBackground5 = keyBackground5;
        this.keyBackground6 = keyBackground6;
        this.keyBackground7 = keyBackground7;
        this.keyBackground8 = keyBackground8;
        this.keyBackground9 = keyBackground9;
        this.keyBackground10 = keyBackground10;
        this.keyBackground11 = keyBackground11;
        this.keyText1 = keyText1;
        this.keyText2 = keyText2;
        this.keyText3 = keyText3;
        this.keyText4 = keyText4;
        this.keyText5 = keyText5;
        this.keyText6 = keyText6;
        this.keyText7 = keyText7;
        this.keyText8 = keyText8;
        this.keyText9 = keyText9;
        this.keyText10 = keyText10;
        this.deleteIcon = deleteIcon;
    }

    /**
     * Returns the root handed to bind, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static PinPadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs, and a
        // non-null parent still provides its layout parameters.
        View root = inflater.inflate(R.layout.layout_pin_pad, parent, false);
        // Attaching happens before bind runs, so a root with missing children stays in parent when
        // bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root that is a LinearLayout holding all 22 children, whether or not it came from
     * inflate.
     */
    public static PinPadBinding bind(View rootView) {
        // Set before every lookup, so after a break it still holds the id that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw, and the return inside
        // is reached only when all lookups succeeded.
        missing:
        {
            // The order decides what is reported. Example: if both key_background_3 and
            // delete_icon are missing, the message names key_background_3 only.
            id = R.id.key_background_1;
            // A null result breaks out on the next line, but a view of another class fails this
            // cast with ClassCastException first.
            ImageView keyBackground1 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground1 == null) break missing;
            id = R.id.key_background_2;
            ImageView keyBackground2 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground2 == null) break missing;
            id = R.id.key_background_3;
            ImageView keyBackground3 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground3 == null) break missing;
            id = R.id.key_background_4;
            ImageView keyBackground4 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground4 == null) break missing;
            id = R.id.key_background_5;
            ImageView keyBackground5 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground5 == null) break missing;
            id = R.id.key_background_6;
            ImageView keyBackground6 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground6 == null) break missing;
            id = R.id.key_background_7;
            ImageView keyBackground7 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground7 == null) break missing;
            id = R.id.key_background_8;
            ImageView keyBackground8 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground8 == null) break missing;
            id = R.id.key_background_9;
            ImageView keyBackground9 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground9 == null) break missing;
            id = R.id.key_background_10;
            ImageView keyBackground10 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground10 == null) break missing;
            id = R.id.key_background_11;
            ImageView keyBackground11 = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyBackground11 == null) break missing;
            id = R.id.key_text_1;
            TextView keyText1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText1 == null) break missing;
            id = R.id.key_text_2;
            TextView keyText2 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText2 == null) break missing;
            id = R.id.key_text_3;
            TextView keyText3 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText3 == null) break missing;
            id = R.id.key_text_4;
            TextView keyText4 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText4 == null) break missing;
            id = R.id.key_text_5;
            TextView keyText5 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText5 == null) break missing;
            id = R.id.key_text_6;
            TextView keyText6 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText6 == null) break missing;
            id = R.id.key_text_7;
            TextView keyText7 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText7 == null) break missing;
            id = R.id.key_text_8;
            TextView keyText8 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText8 == null) break missing;
            id = R.id.key_text_9;
            TextView keyText9 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText9 == null) break missing;
            id = R.id.key_text_10;
            TextView keyText10 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (keyText10 == null) break missing;
            id = R.id.delete_icon;
            ImageView deleteIcon = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (deleteIcon == null) break missing;
            return new PinPadBinding((LinearLayout) rootView, keyBackground1, keyBackground2, keyBackground3, keyBackground4, keyBackground5, keyBackground6, keyBackground7, keyBackground8, keyBackground9, keyBackground10, keyBackground11, keyText1, keyText2, keyText3, keyText4, keyText5, keyText6, keyText7, keyText8, keyText9, keyText10, deleteIcon);
        }
        // Reached only through a break, and getResourceName turns the failed id into its full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
