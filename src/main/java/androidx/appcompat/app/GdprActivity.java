/*
 * Runs the consent flow of the Google User Messaging Platform before ads are used.
 * requestConsentInfo checks shouldRequestConsent, starts a consent-information update with
 * external listeners and reports consent at once when the cached state already allows ad requests.
 * loadConsentForm and showConsentForm load and present the form, while onConsentFlowDone,
 * onConsentResult and onConsentError are empty hooks for subclasses. consentInformation and
 * consentForm hold the state these steps share, and failures end the flow through
 * onConsentFlowDone, except a form-load failure with exit false.
 */
package androidx.appcompat.app;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.AdCommonUtils;
import unnamed.AdFreeCheck;
import unnamed.ConsentFormDismissListener;
import unnamed.ConsentFormLoadFailureListener;
import unnamed.ConsentFormLoadSuccessListener;
import unnamed.ConsentInfoFailureListener;
import unnamed.ConsentUpdateListener;

public class GdprActivity extends InAppUpdateActivity {

    public static final int DEFAULT_CONSENT_STATE;

    static {
        DEFAULT_CONSENT_STATE = 0;
    }

    public ConsentInformation consentInformation;
    public ConsentForm consentForm;

    /**
     * Called when the consent flow is finished or skipped.
     */
    public void onConsentFlowDone() {
    }

    public void onConsentResult(boolean hasConsent) {
    }

    public void onConsentError(String message) {
    }

    public interface OnConsentFormAvailableListener {
        void onConsentFormAvailable(boolean available);
    }

    public boolean isConsentEnabled() {
        return true;
    }

    /**
     * Casts this to SplashAdActivity for ConsentUpdateListener; on any other instance the cast
     * throws and the catch ends the flow.
     */
    public final void requestConsentInfo() {
        if (!shouldRequestConsent()) {
            onConsentFlowDone();
            return;
        }
        try {
            // Creates an instance of the ConsentInformation.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // User is not tagged as under the age of consent.
            var params = new ConsentRequestParameters.Builder();
            params.setTagForUnderAgeOfConsent(false);
            // Initiates consent information update.
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params.build(),
                    new ConsentUpdateListener((SplashAdActivity) this),
                    new ConsentInfoFailureListener(this, 0)
            );
            // Returns cached value of whether or not ad request can be requested.
            if (consentInformation != null && consentInformation.canRequestAds()) {
                // The update runs asynchronously, so this check uses the cached state and can fire
                // before the update's listeners are called.
                onConsentResult(true);
            }
        } catch (Throwable t) {
            onConsentFlowDone();
        }
    }

    public final boolean shouldRequestConsent() {
        // Consent is requested when consentEnabled is set or the clock has reached the fixed
        // millisecond cutoff, and in either case only for users who are not ad-free; before the
        // cutoff with the flag off, no consent is requested.
        if (AdCommonUtils.consentEnabled || System.currentTimeMillis() >= 1705065678212L) {
            return !AdFreeCheck.isAdFree(this);
        }
        return false;
    }

    /**
     * On a load failure, the flow ends only when exit is true.
     */
    public final void loadConsentForm(boolean exit) {
        try {
            // Loads a consent form.
            var successListener = new ConsentFormLoadSuccessListener(this, exit);
            var failureListener = new ConsentFormLoadFailureListener(this, exit);
            UserMessagingPlatform.loadConsentForm(this, successListener, failureListener);
        } catch (Throwable t) {
            if (exit) {
                onConsentFlowDone();
            }
        }
    }

    public final void showConsentForm(boolean exit) {
        try {
            // With a form loaded, exit true always shows it and exit false shows it only when the
            // status is CONSENT_STATUS_REQUIRED, a null consentInformation counting as unknown;
            // every other case, including a null form, ends the flow.
            if (consentForm != null) {
                // Without exit, the form is only shown while consent is required
                if (exit || (consentInformation != null ? consentInformation.getConsentStatus() : ConsentInformation.CONSENT_STATUS_UNKNOWN) == ConsentInformation.CONSENT_STATUS_REQUIRED) {
                    consentForm.show(this, new ConsentFormDismissListener(this));
                    return;
                }
            }
            onConsentFlowDone();
        } catch (Throwable t) {
            onConsentFlowDone();
        }
    }

    /**
     * Passes formError to the listener and swallows anything it throws; a null listener is
     * ignored.
     */
    public static void dispatchConsentFormResult(ConsentForm.OnConsentFormDismissedListener listener, FormError formError) {
        if (listener != null) {
            try {
                listener.onConsentFormDismissed(formError);
            } catch (Throwable t) {
            }
        }
    }
}
