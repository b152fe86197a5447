/*
 * View binding for the password creation screen: inflate creates fragment_create_pass, and bind
 * resolves seven required child views. A binding is returned only when every lookup succeeds. The
 * first missing view throws a NullPointerException that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.widget.PinCodeView;
import com.mileza.applocker.widget.pattrern.PatternLockView;

/** View binding of fragment_create_pass. */
public final class CreatePassBinding {
    /**
     * The layout root; bind casts the given view to FrameLayout.
     */
    public final FrameLayout rootView;
    public final CardView btnCreate;
    public final CardView btnPassView;
    public final PatternLockView patternLockView;
    public final TextView titleErr;
    public final TextView tvInfo;
    public final TextView tvOption;
    public final PinCodeView viewPinCode;

    /**
     * Runs no checks; bind is the path that has verified every view is non-null.
     */
    public CreatePassBinding(FrameLayout rootView,
            CardView btnCreate,
            CardView btnPassView,
            PatternLockView patternLockView,
            TextView titleErr,
            TextView tvInfo,
            TextView tvOption,
            PinCodeView viewPinCode) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.btnPassView = btnPassView;
        this.patternLockView = patternLockView;
        this.titleErr = titleErr;
        this.tvInfo = tvInfo;
        this.tvOption = tvOption;
        this.viewPinCode = viewPinCode;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The same as inflating with no parent and no attach.
     */
    public static CreatePassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreatePassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The view is added
        // afterwards if attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreatePassBinding bind(View rootView) {
        // Updated before each lookup, so at the throw it names the view whose lookup returned
        // null.
        int id;
        id = R.id.btn_create;
        // Any null result skips the remaining lookups and falls through to the throw.
        CardView btnCreate = (CardView) AdCommonUtils.findChildViewById(id, rootView);
        if (btnCreate != null) {
            id = R.id.btn_pass_view;
            CardView btnPassView = (CardView) AdCommonUtils.findChildViewById(id, rootView);
            if (btnPassView != null) {
                id = R.id.pattern_lock_view;
                PatternLockView patternLockView = (PatternLockView) AdCommonUtils.findChildViewById(id, rootView);
                if (patternLockView != null) {
                    id = R.id.title_err;
                    TextView titleErr = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                    if (titleErr != null) {
                        id = R.id.tv_info;
                        TextView tvInfo = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                        if (tvInfo != null) {
                            id = R.id.tv_option;
                            TextView tvOption = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                            if (tvOption != null) {
                                id = R.id.view_pin_code;
                                PinCodeView viewPinCode = (PinCodeView) AdCommonUtils.findChildViewById(id, rootView);
                                if (viewPinCode != null) {
                                    // A root that is not a FrameLayout makes this cast throw
                                    // ClassCastException.
                                    return new CreatePassBinding((FrameLayout) rootView, btnCreate, btnPassView, patternLockView, titleErr, tvInfo, tvOption, viewPinCode);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name in the form package:id/entry; a missing tv_option,
        // for example, ends in id/tv_option.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
