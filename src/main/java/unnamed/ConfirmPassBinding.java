/*
 * View binding for the password confirmation screen: inflate creates the fragment_confirm_pass
 * layout, and bind looks up eight required child views by id. A binding is returned only when all
 * of them are present. A missing view ends the lookup chain and throws a NullPointerException that
 * names the resource of the view that was not found. The binding only holds references; it sets no
 * listeners or state on the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

/** View binding of fragment_confirm_pass. */
public final class ConfirmPassBinding {
    /**
     * The layout's root, which bind casts to ConstraintLayout and getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final CardView confirmButton;
    public final ImageView imageView;
    public final LinearLayout linearLayout2;
    public final PatternLockView patternLockView;
    public final TextView patternOnlyView;
    public final TextView titleView;
    public final PinCodeView pinCodeView;

    /**
     * Stores the views as given; bind is the path that has checked that none of them is null.
     */
    public ConfirmPassBinding(ConstraintLayout rootView,
            ImageView backButton,
            CardView confirmButton,
            ImageView imageView,
            LinearLayout linearLayout2,
            PatternLockView patternLockView,
            TextView patternOnlyView,
            TextView titleView,
            PinCodeView pinCodeView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.patternLockView = patternLockView;
        this.patternOnlyView = patternOnlyView;
        this.titleView = titleView;
        this.pinCodeView = pinCodeView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a view with no parent and no attach, so no parent supplies layout params.
     */
    public static ConfirmPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then adds
        // the view itself when asked. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_confirm_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmPassBinding bind(View rootView) {
        // Always holds the id being looked up, so when a lookup returns null the exception below
        // names that view.
        int id;
        id = R.id.back;
        // The lookups run in a fixed order, each nested inside the last success, so the first
        // missing view stops the chain and the later ones are never looked up.
        ImageView backButton = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
        if (backButton != null) {
            id = R.id.btn_confirm_password;
            CardView confirmButton = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (confirmButton != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
                if (imageView != null) {
                    id = R.id.linearLayout2;
                    LinearLayout linearLayout2 = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
                    if (linearLayout2 != null) {
                        id = R.id.pattern_lock_view;
                        PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(id, rootView);
                        if (patternLockView != null) {
                            id = R.id.title_err;
                            // patternOnlyView is read from R.id.title_err, and titleView below is
                            // read from R.id.tv_info.
                            TextView patternOnlyView = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                            if (patternOnlyView != null) {
                                id = R.id.tv_info;
                                TextView titleView = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                                if (titleView != null) {
                                    id = R.id.view_pin_code;
                                    PinCodeView pinCodeView = (PinCodeView) AdCommonUtils.findChildViewById(id, rootView);
                                    if (pinCodeView != null) {
                                        // rootView must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new ConfirmPassBinding((ConstraintLayout) rootView, backButton, confirmButton, imageView, linearLayout2, patternLockView, patternOnlyView, titleView, pinCodeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
