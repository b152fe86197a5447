/*
 * Reacts to a successful consent-info update on the splash activity: if consent information exists
 * and reports an available form, the form is loaded, and otherwise the activity is told the
 * consent flow is done.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;
import androidx.appcompat.app.SplashAdActivity;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final GdprActivity activity;

    public ConsentUpdateListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = activity.consentInformation;
        // A null consentInformation counts as no form, so the flow ends instead of failing.
        boolean formAvailable = consentInformation != null && consentInformation.isConsentFormAvailable();
        if (formAvailable) {
            activity.loadConsentForm(true);
        } else {
            activity.onConsentFlowDone();
        }
    }
}
