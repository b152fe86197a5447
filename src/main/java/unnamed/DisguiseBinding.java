/*
 * Gives typed access to the views of activity_disguise. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id in a fixed order. bind returns a binding only
 * when every view is found, and the root must itself be a LinearLayout because bind casts it. The
 * first missing id ends the lookup with a NullPointerException naming that resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of activity_disguise. */
public final class DisguiseBinding {
    public final LinearLayout rootView;
    public final IncludedAdBinding includedAd;
    /**
     * Bound to R.id.switch1, so the field name and the layout id differ.
     */
    public final Switch switchReport;
    public final Switch switchLogoCalculator;
    public final Switch switchLogoClock;
    public final Switch switchLogoDefault;
    public final TextView textView20;
    public final TextView textView21;
    public final MaterialToolbar toolbar;

    public DisguiseBinding(LinearLayout rootView,
            IncludedAdBinding includedAd,
            Switch switchReport,
            Switch switchLogoCalculator,
            Switch switchLogoClock,
            Switch switchLogoDefault,
            TextView textView20,
            TextView textView21,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.includedAd = includedAd;
        this.switchReport = switchReport;
        this.switchLogoCalculator = switchLogoCalculator;
        this.switchLogoClock = switchLogoClock;
        this.switchLogoDefault = switchLogoDefault;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and attaches nothing.
     */
    public static DisguiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DisguiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand, so the
        // returned root is the layout's own root rather than the parent. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_disguise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DisguiseBinding bind(View rootView) {
        // id is reassigned before each lookup, so a null result leaves id naming exactly that
        // view. For example, if switch_logo_clock is absent, the chain stops there and the message
        // names switch_logo_clock rather than a later view.
        int id;
        id = R.id.includedAd;
        View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
        if (includedAdView != null) {
            // The included ad layout is bound through its own binding, which applies its own
            // checks to its children.
            IncludedAdBinding includedAd = IncludedAdBinding.bind(includedAdView);
            id = R.id.switch1;
            // Each cast assumes the view with that id has the declared class; a view of another
            // class fails with ClassCastException instead of the missing-view error.
            Switch switchReport = (Switch) AdCommonUtils.findChildViewById(id, rootView);
            if (switchReport != null) {
                id = R.id.switch_logo_calculator;
                Switch switchLogoCalculator = (Switch) AdCommonUtils.findChildViewById(id, rootView);
                if (switchLogoCalculator != null) {
                    id = R.id.switch_logo_clock;
                    Switch switchLogoClock = (Switch) AdCommonUtils.findChildViewById(id, rootView);
                    if (switchLogoClock != null) {
                        id = R.id.switch_logo_default;
                        Switch switchLogoDefault = (Switch) AdCommonUtils.findChildViewById(id, rootView);
                        if (switchLogoDefault != null) {
                            id = R.id.textView20;
                            TextView textView20 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                            if (textView20 != null) {
                                id = R.id.textView21;
                                TextView textView21 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
                                if (textView21 != null) {
                                    id = R.id.tool_bar;
                                    MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
                                    if (toolbar != null) {
                                        return new DisguiseBinding((LinearLayout) rootView, includedAd, switchReport, switchLogoCalculator, switchLogoClock, switchLogoDefault, textView20, textView21, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
