/*
 * On a successful UMP form load, stores the form on the activity and asks the activity to show it,
 * passing the exit flag on.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final GdprActivity activity;
    public final boolean exit;

    public ConsentFormLoadSuccessListener(GdprActivity activity, boolean exit) {
        this.activity = activity;
        this.exit = exit;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // Stored before showConsentForm runs, so the field is already set when it does.
        activity.consentForm = form;
        activity.showConsentForm(exit);
    }
}
