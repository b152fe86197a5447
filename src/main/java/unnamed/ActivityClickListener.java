/*
 * One click listener serves two controls of the access-tracking screen and picks its action from
 * the kind fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mileza.applocker.activity.lock.IntruderDetectiveActivity;
import com.mileza.applocker.activity.settings.SettingAccessTrackingActivity;

/**
 * Access-tracking screen: kind 0 is the toolbar's back arrow, kind 1 opens the intruder reports.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final SettingAccessTrackingActivity activity;
    public final int kind;

    public ActivityClickListener(SettingAccessTrackingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 calls showInterstitial and returns, so the default branch is skipped. Any
            // other kind, not only 1, starts the intruder report screen with the activity as
            // context.
            case 0:
                activity.showInterstitial();
                return;
            default:
                activity.startActivity(new Intent(activity, IntruderDetectiveActivity.class));
        }
    }
}
