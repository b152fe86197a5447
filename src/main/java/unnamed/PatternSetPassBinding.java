/*
 * Gives typed access to the views of the password-type dialog: three title texts and three option
 * rows, matching the 4-code, 6-code and pattern choices named in the ids. inflate creates the
 * layout and bind resolves each required child in nested order, so the first absent view ends the
 * search and is named in the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of dialog_pattern_set_pass. */
public final class PatternSetPassBinding {
    public final LinearLayout rootView;
    /**
     * title4, title6 and titlePattern pair with pin4Layout, pin6Layout and patternLayout, matched
     * by the same suffix in their ids.
     */
    public final TextView title4;
    public final TextView title6;
    public final TextView titlePattern;
    public final LinearLayout pin4Layout;
    public final LinearLayout pin6Layout;
    public final LinearLayout patternLayout;

    public PatternSetPassBinding(LinearLayout rootView,
            TextView title4,
            TextView title6,
            TextView titlePattern,
            LinearLayout pin4Layout,
            LinearLayout pin6Layout,
            LinearLayout patternLayout) {
        this.rootView = rootView;
        this.title4 = title4;
        this.title6 = title6;
        this.titlePattern = titlePattern;
        this.pin4Layout = pin4Layout;
        this.pin6Layout = pin6Layout;
        this.patternLayout = patternLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no parent layout params, and the caller attaches it
     * somewhere else.
     */
    public static PatternSetPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and then adds the root to parent when asked, so parent is needed
     * only when attachToParent is true.
     */
    public static PatternSetPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pattern_set_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PatternSetPassBinding bind(View rootView) {
        // id keeps the latest lookup, so the exception at the end reports the view that was
        // missing.
        int id;
        id = R.id.title_view_4_code;
        TextView title4 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
        if (title4 != null) {
            id = R.id.title_view_6_code;
            TextView title6 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (title6 != null) {
                id = R.id.title_view_pattern;
                TextView titlePattern = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                if (titlePattern != null) {
                    id = R.id.view_4_pin_code;
                    LinearLayout pin4Layout = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
                    if (pin4Layout != null) {
                        id = R.id.view_6_pin_code;
                        LinearLayout pin6Layout = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
                        if (pin6Layout != null) {
                            id = R.id.view_pattern;
                            LinearLayout patternLayout = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
                            if (patternLayout != null) {
                                // rootView must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new PatternSetPassBinding((LinearLayout) rootView, title4, title6, titlePattern, pin4Layout, pin6Layout, patternLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout lacking view_pattern
        // throws with that view's resource name after the other five were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
