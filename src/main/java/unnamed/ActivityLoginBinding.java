/*
 * Binds the views of the login layout, which holds a pattern view, a PIN view, fingerprint and
 * error texts and an included ad layout. The one-argument inflate delegates with no parent and no
 * attaching; the three-argument form adds the view to the parent only on request. Both end in
 * bind, which needs all ten children and tests them in nested order. The first one missing becomes
 * the id in the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

/** View binding of activity_login. */
public final class ActivityLoginBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final ImageView imageViewFingerprintIdentify;
    /**
     * Unlike the other screens, the ad area here is an AdLayoutBinding, not an IncludedAdBinding.
     */
    public final AdLayoutBinding includedAd;
    public final ImageView ivBackground;
    public final LinearLayout linearLayout5;
    public final PatternLockView patternLockView;
    public final TextView titleErr;
    public final TextView titleErrFingerprint;
    public final TextView tvTitle;
    /**
     * Comes from the view with id view_pin_code; the field and id names differ.
     */
    public final PinCodeView pinCodeView;

    public ActivityLoginBinding(FrameLayout rootView,
            ImageView imageView,
            ImageView imageViewFingerprintIdentify,
            AdLayoutBinding includedAd,
            ImageView ivBackground,
            LinearLayout linearLayout5,
            PatternLockView patternLockView,
            TextView titleErr,
            TextView titleErrFingerprint,
            TextView tvTitle,
            PinCodeView pinCodeView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewFingerprintIdentify = imageViewFingerprintIdentify;
        this.includedAd = includedAd;
        this.ivBackground = ivBackground;
        this.linearLayout5 = linearLayout5;
        this.patternLockView = patternLockView;
        this.titleErr = titleErr;
        this.titleErrFingerprint = titleErrFingerprint;
        this.tvTitle = tvTitle;
        this.pinCodeView = pinCodeView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and false, the root is not attached anywhere, so the caller must set it
     * as content or add it to a view group itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // parent is used only when attachToParent is true, so a null parent is allowed as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id is assigned before each lookup and read only on the failure path, so the exception
        // always names the view that was not found.
        int id;
        id = R.id.imageView;
        ImageView imageView = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
        if (imageView != null) {
            id = R.id.imageView_fingerprintIdentify;
            ImageView imageViewFingerprintIdentify = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (imageViewFingerprintIdentify != null) {
                id = R.id.includedAd;
                // The included ad view is fetched as a plain View and wrapped by
                // AdLayoutBinding.bind before the remaining lookups continue.
                View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
                if (includedAdView != null) {
                    AdLayoutBinding includedAd = AdLayoutBinding.bind(includedAdView);
                    id = R.id.ivBackground;
                    ImageView ivBackground = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
                    if (ivBackground != null) {
                        id = R.id.linearLayout5;
                        LinearLayout linearLayout5 = (LinearLayout) AdCommonUtils.findChildViewById(id, rootView);
                        if (linearLayout5 != null) {
                            // The pattern view is looked up by the id pattern_lock_view, and the
                            // field name is derived from that id.
                            id = R.id.pattern_lock_view;
                            PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(id, rootView);
                            if (patternLockView != null) {
                                id = R.id.title_err;
                                TextView titleErr = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                                if (titleErr != null) {
                                    id = R.id.title_err_fingerprint;
                                    TextView titleErrFingerprint = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                                    if (titleErrFingerprint != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                                        if (tvTitle != null) {
                                            id = R.id.view_pin_code;
                                            // This is the last of the ten lookups, so it runs only
                                            // when all nine before it returned non-null views.
                                            PinCodeView pinCodeView = (PinCodeView) AdCommonUtils.findChildViewById(id, rootView);
                                            if (pinCodeView != null) {
                                                // rootView is cast to FrameLayout. Passing a root of
                                                // another type fails with ClassCastException instead
                                                // of the missing-view exception.
                                                return new ActivityLoginBinding((FrameLayout) rootView, imageView, imageViewFingerprintIdentify, includedAd, ivBackground, linearLayout5, patternLockView, titleErr, titleErrFingerprint, tvTitle, pinCodeView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails. For example, if title_err_fingerprint is absent, id
        // holds that value and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
