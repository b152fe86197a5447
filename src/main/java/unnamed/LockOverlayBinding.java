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
    public final ConstraintLayout rootOrAdView;
    public final ImageView appIconOrBackground;
    public final ImageView fingerprintIcon;
    public final AdLayoutBinding adHolder;
    public final ImageView backgroundOrFingerprint;
    public final LockPatternView lockPatternView;
    public final TextView titleView;
    public final PinCodeView pinCodeView;

    public LockOverlayBinding(ConstraintLayout rootOrAdView,
            ImageView appIconOrBackground,
            ImageView fingerprintIcon,
            AdLayoutBinding adHolder,
            ImageView backgroundOrFingerprint,
            LockPatternView lockPatternView,
            TextView titleView,
            PinCodeView pinCodeView) {
        this.rootOrAdView = rootOrAdView;
        this.appIconOrBackground = appIconOrBackground;
        this.fingerprintIcon = fingerprintIcon;
        this.adHolder = adHolder;
        this.backgroundOrFingerprint = backgroundOrFingerprint;
        this.lockPatternView = lockPatternView;
        this.titleView = titleView;
        this.pinCodeView = pinCodeView;
    }

    public ConstraintLayout getRoot() {
        return rootOrAdView;
    }

    public static LockOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LockOverlayBinding bind(View rootOrAdView) {
        int id;
        id = R.id.imageView;
        ImageView appIconOrBackground = (ImageView) AdCommonUtils.findChildViewById(id, rootOrAdView);
        if (appIconOrBackground != null) {
            id = R.id.imageView_fingerprintIdentify;
            ImageView fingerprintIcon = (ImageView) AdCommonUtils.findChildViewById(id, rootOrAdView);
            if (fingerprintIcon != null) {
                id = R.id.includedAd;
                View adHolderView = AdCommonUtils.findChildViewById(id, rootOrAdView);
                if (adHolderView != null) {
                    AdLayoutBinding adHolder = AdLayoutBinding.bind(adHolderView);
                    id = R.id.ivBackground;
                    ImageView backgroundOrFingerprint = (ImageView) AdCommonUtils.findChildViewById(id, rootOrAdView);
                    if (backgroundOrFingerprint != null) {
                        id = R.id.lock_pattern_view;
                        LockPatternView lockPatternView = (LockPatternView) AdCommonUtils.findChildViewById(id, rootOrAdView);
                        if (lockPatternView != null) {
                            id = R.id.tv_title;
                            TextView titleView = (TextView) AdCommonUtils.findChildViewById(id, rootOrAdView);
                            if (titleView != null) {
                                id = R.id.view_pin_code;
                                PinCodeView pinCodeView = (PinCodeView) AdCommonUtils.findChildViewById(id, rootOrAdView);
                                if (pinCodeView != null) {
                                    return new LockOverlayBinding((ConstraintLayout) rootOrAdView, appIconOrBackground, fingerprintIcon, adHolder, backgroundOrFingerprint, lockPatternView, titleView, pinCodeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootOrAdView.getResources().getResourceName(id)));
    }
}
