/*
 * When the UMP consent form is dismissed, reports any form error to the activity, then whether ads
 * can be requested, then ends the consent flow, always in that order.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The form was closed: the consent result is reported and the flow ends.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final GdprActivity activity;

    public ConsentFormDismissListener(GdprActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            activity.onConsentError(error.getMessage());
        }
        // A null consentInformation counts as no permission instead of throwing.
        activity.onConsentResult(activity.consentInformation != null && activity.consentInformation.canRequestAds());
        activity.onConsentFlowDone();
    }
}
