/*
 * Plain holder for the views of the access-tracking settings screen, built by a caller that has
 * already found each view. The fields are public and final, so code reads them directly and the
 * set of views never changes after construction. Nothing here inflates, looks up or null-checks
 * the views.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_setting_access_tracking.
 */
public final class AccessTrackingBinding {
    public final LinearLayout rootView;
    public final Button btnReport;
    /**
     * The ad area is held as its own nested binding rather than as one view, so its inner views
     * are reached through that object.
     */
    public final IncludedAdBinding includedAd;
    public final Switch switchAccessTracking;
    public final Switch switchCamera;
    public final TextView textNumber;
    public final TextView textView2;
    public final TextView textView22;
    public final MaterialToolbar toolbar;

    public AccessTrackingBinding(LinearLayout rootView, Button btnReport, IncludedAdBinding includedAd, Switch switchAccessTracking, Switch switchCamera, TextView textNumber, TextView textView2, TextView textView22, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnReport = btnReport;
        this.includedAd = includedAd;
        this.switchAccessTracking = switchAccessTracking;
        this.switchCamera = switchCamera;
        this.textNumber = textNumber;
        this.textView2 = textView2;
        this.textView22 = textView22;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
