/*
 * Holds the views of the settings screen, each passed in already found, with the outer
 * LinearLayoutCompat returned by getRoot. The constructor only stores references and does no
 * lookup or null checking, so whatever creates it must supply every view. The btn fields are
 * TextViews; the two toggles are Switch widgets, the view fields are ConstraintLayouts, and
 * cardPremium is a CardView.
 */
package unnamed;

import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_settings.
 */
public final class SettingsBinding {
    public final LinearLayoutCompat rootView;
    public final ConstraintLayout accessTrackingItemView;
    public final TextView btnFeedback;
    public final TextView btnLanguage;
    public final TextView btnMoreApp;
    public final TextView btnPrivacy;
    public final TextView btnRate;
    public final TextView btnShareApp;
    public final CardView cardPremium;
    public final ConstraintLayout disguiseItemView;
    public final Switch switchOnOrOffApp;
    public final Switch switchOnOrOffFingerprint;
    public final ConstraintLayout viewOnOrOffApp;
    public final ConstraintLayout viewOnOrOffFingerprint;
    public final ConstraintLayout viewResetPass;

    /**
     * Arguments bind in field order. Swapping two parameters of the same type, such as two
     * TextViews, still compiles but binds the wrong view to the field.
     */
    public SettingsBinding(LinearLayoutCompat rootView, ConstraintLayout accessTrackingItemView, TextView btnFeedback, TextView btnLanguage, TextView btnMoreApp, TextView btnPrivacy, TextView btnRate, TextView btnShareApp, CardView cardPremium, ConstraintLayout disguiseItemView, Switch switchOnOrOffApp, Switch switchOnOrOffFingerprint, ConstraintLayout viewOnOrOffApp, ConstraintLayout viewOnOrOffFingerprint, ConstraintLayout viewResetPass) {
        this.rootView = rootView;
        this.accessTrackingItemView = accessTrackingItemView;
        this.btnFeedback = btnFeedback;
        this.btnLanguage = btnLanguage;
        this.btnMoreApp = btnMoreApp;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnShareApp = btnShareApp;
        this.cardPremium = cardPremium;
        this.disguiseItemView = disguiseItemView;
        this.switchOnOrOffApp = switchOnOrOffApp;
        this.switchOnOrOffFingerprint = switchOnOrOffFingerprint;
        this.viewOnOrOffApp = viewOnOrOffApp;
        this.viewOnOrOffFingerprint = viewOnOrOffFingerprint;
        this.viewResetPass = viewResetPass;
    }

    /**
     * Returns rootView, the outermost view of this binding, stored once at construction.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
