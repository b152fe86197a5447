/*
 * Binds the views of activity_lock into typed fields. inflate builds the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and returns a binding holding
 * all of them. If any child is missing, it throws and names the first id it could not find. The
 * included ad area is wrapped in its own AdLayoutBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.LockPatternView;
import com.mileza.applocker.widget.PinCodeView;

/** View binding of activity_lock. */
public final class LockOverlayBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a root of another type fails with
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView appIcon;
    public final ImageView fingerprintIcon;
    /**
     * This is a binding of the included ad layout, not a view.
     */
    public final AdLayoutBinding adHolder;
    public final ImageView background;
    public final LockPatternView lockPatternView;
    public final TextView titleView;
    public final PinCodeView pinCodeView;

    public LockOverlayBinding(ConstraintLayout rootView,
            ImageView appIcon,
            ImageView fingerprintIcon,
            AdLayoutBinding adHolder,
            ImageView background,
            LockPatternView lockPatternView,
            TextView titleView,
            PinCodeView pinCodeView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.fingerprintIcon = fingerprintIcon;
        this.adHolder = adHolder;
        this.background = background;
        this.lockPatternView = lockPatternView;
        this.titleView = titleView;
        this.pinCodeView = pinCodeView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LockOverlayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static LockOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards, so the returned binding's
        // root is the layout root, not the parent. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LockOverlayBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the exception below names the view
        // that was missing.
        int id;
        id = R.id.imageView;
        // Each lookup runs only if the previous one succeeded; the first missing view skips all
        // the nested ifs and reaches the throw.
        ImageView appIcon = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
        if (appIcon != null) {
            id = R.id.imageView_fingerprintIdentify;
            ImageView fingerprintIcon = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (fingerprintIcon != null) {
                id = R.id.includedAd;
                View adHolderView = AdCommonUtils.findChildViewById(id, rootView);
                if (adHolderView != null) {
                    // The ad holder is bound as its own binding before the remaining lookups
                    // continue.
                    AdLayoutBinding adHolder = AdLayoutBinding.bind(adHolderView);
                    id = R.id.ivBackground;
                    ImageView background = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
                    if (background != null) {
                        id = R.id.lock_pattern_view;
                        LockPatternView lockPatternView = (LockPatternView) AdCommonUtils.findChildViewById(id, rootView);
                        if (lockPatternView != null) {
                            id = R.id.tv_title;
                            TextView titleView = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                            if (titleView != null) {
                                id = R.id.view_pin_code;
                                PinCodeView pinCodeView = (PinCodeView) AdCommonUtils.findChildViewById(id, rootView);
                                if (pinCodeView != null) {
                                    return new LockOverlayBinding((ConstraintLayout) rootView, appIcon, fingerprintIcon, adHolder, background, lockPatternView, titleView, pinCodeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if lock_pattern_view is absent, id still holds R.id.lock_pattern_view, and the
        // message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
