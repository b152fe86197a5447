/*
 * Holds typed references to the views of the theme editor's pattern demo so the editor can restyle
 * them. inflate creates the layout and bind looks up each required child, stopping at the first
 * one that is absent. The nested PIN demo gets its own PinCodeDemoBinding, built from its root
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.pattrern.PatternLockView;

/**
 * The demo card of the theme editor: an app icon, a title, the PIN pad and the pattern, over a
 * background (view). kind records the layout variant; 3 is layout_pattern_demo. cardView is the
 * root card.
 */
public final class PatternDemoBinding {
    public final int kind;
    public final CardView rootView;
    public final ImageView ivIcon;
    public final PinCodeDemoBinding layoutPinCodeDemo;
    /**
     * bind sets this to the same object as rootView, so both fields refer to one root card.
     */
    public final CardView cardView;
    public final PatternLockView patternLockView;
    public final TextView tvTitle;
    public final ConstraintLayout view;

    public PatternDemoBinding(CardView rootView, ImageView ivIcon, PinCodeDemoBinding layoutPinCodeDemo, CardView cardView, PatternLockView patternLockView, TextView tvTitle, ConstraintLayout view, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutPinCodeDemo = layoutPinCodeDemo;
        this.cardView = cardView;
        this.patternLockView = patternLockView;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Always inflates detached; when attachToParent is true the root is then added to parent,
     * which must be non-null.
     */
    public static PatternDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pattern_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PatternDemoBinding bind(View rootView) {
        // Holds the id looked up last, so the exception names the first missing view.
        int id;
        // Each absent view breaks out of this labelled block to the throw below; reaching the
        // return means every view was found.
        missing:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (ivIcon == null) break missing;
            id = R.id.layout_pin_code_demo;
            View layoutPinCodeDemoView = AdCommonUtils.findChildViewById(id, rootView);
            if (layoutPinCodeDemoView == null) break missing;
            // Binding the nested layout may throw on its own if a view inside it is missing.
            PinCodeDemoBinding layoutPinCodeDemo = PinCodeDemoBinding.bind(layoutPinCodeDemoView);
            id = R.id.pattern_lock_view;
            PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(id, rootView);
            if (patternLockView == null) break missing;
            id = R.id.tv_title;
            TextView tvTitle = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) break missing;
            id = R.id.view;
            ConstraintLayout view = (ConstraintLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (view == null) break missing;
            // rootView must be a CardView, or this cast throws ClassCastException.
            return new PatternDemoBinding((CardView) rootView, ivIcon, layoutPinCodeDemo, (CardView) rootView, patternLockView, tvTitle, view, 3);
        }
        // For example, a layout without tv_title fails here with tv_title's resource name, after
        // iv_icon, the PIN demo and the pattern view were all found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
