/*
 * Binds the views of layout_theme_demo: inflate creates the layout, and bind looks up each
 * required child and returns a binding whose root is the CardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.pattrern.PatternLockView;

/**
 * Binding of layout_theme_demo, the drawn preview of a theme: a background image under either the
 * pattern or the PIN pad.
 */
public final class ThemeDemoBinding {
    public final CardView cardView;
    public final PatternLockView patternLock;
    public final PinPadBinding colorViews;
    public final ImageView imageView;

    public ThemeDemoBinding(CardView cardView, PatternLockView patternLock, PinPadBinding colorViews, ImageView imageView) {
        this.cardView = cardView;
        this.patternLock = patternLock;
        this.colorViews = colorViews;
        this.imageView = imageView;
    }

    public CardView getRoot() {
        return cardView;
    }

    public static ThemeDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent still supplies the layout params, then
        // adds the view only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_theme_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThemeDemoBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup returns null and the labeled block is
        // left, id names the missing view. If color_views is absent, id holds R.id.color_views and
        // the message gives that resource name.
        int id;
        missing:
        {
            id = R.id.pattern_lock;
            PatternLockView patternLock = (PatternLockView) AdCommonUtils.findChildViewById(id, rootView);
            if (patternLock == null) break missing;
            id = R.id.color_views;
            View colorViewsView = AdCommonUtils.findChildViewById(id, rootView);
            if (colorViewsView == null) break missing;
            PinPadBinding colorViews = PinPadBinding.bind(colorViewsView);
            id = R.id.image_view;
            ImageView imageView = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageView == null) break missing;
            // rootView is cast to CardView, so the layout's root must be a CardView; the PIN pad
            // views are bound through PinPadBinding.bind.
            return new ThemeDemoBinding((CardView) rootView, patternLock, colorViews, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
