/*
 * Starts fingerprint authentication through the platform FingerprintManager. Static helpers check
 * for the service, hardware and enrolled fingerprints, and start authentication with an optional
 * crypto object. An instance keeps an enabled flag and at most one FingerprintSession. start()
 * must run before listenForFingerprint(), which stores an attempt limit and a callback on the
 * session. It then authenticates with the session as the callback and the session's signal for
 * cancellation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintHelper {

    /**
     * Each constructor sets exactly one of the three primitives and leaves the other two null.
     */
    public static final class CryptoObjectHolder {
        public final Cipher cipher;
        public final Signature signature;
        public final Mac mac;

        public CryptoObjectHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoObjectHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoObjectHolder(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    /**
     * Returns without a callback when the fingerprint service is unavailable. If the holder has
     * more than one primitive set, cipher wins, then signature, then mac. With no holder, or a
     * holder with all three null, authentication runs without a crypto object. cancellationSignal
     * must be a CancellationSignal or null, or the cast throws.
     */
    public static void authenticate(Context context, CryptoObjectHolder cryptoObjectHolder, Object cancellationSignal, FingerprintAuthCallback callback) {
        FingerprintManager.CryptoObject cryptoObject;
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null) {
            return;
        }
        if (cryptoObjectHolder != null) {
            if (cryptoObjectHolder.cipher != null) {
                cryptoObject = new FingerprintManager.CryptoObject(cryptoObjectHolder.cipher);
            } else if (cryptoObjectHolder.signature != null) {
                cryptoObject = new FingerprintManager.CryptoObject(cryptoObjectHolder.signature);
            } else if (cryptoObjectHolder.mac != null) {
                cryptoObject = new FingerprintManager.CryptoObject(cryptoObjectHolder.mac);
            } else {
                cryptoObject = null;
            }
        } else {
            cryptoObject = null;
        }
        // The caller's callback is wrapped in FingerprintAuthCallbackAdapter; flags are 0 and no
        // handler is given.
        fingerprintManager.authenticate(cryptoObject, (CancellationSignal) cancellationSignal, 0, new FingerprintAuthCallbackAdapter(callback), null);
    }

    public static boolean isFingerprintHardwareDetected(Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Returns false when the device exposes no fingerprint service.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * All events default to no-ops, so a subclass overrides only the ones it needs.
     */
    public static abstract class FingerprintCallbackBase {
        public void onSuccess() {
        }

        /** lastAttempt is true when this miss used up the allowed attempts and listening stopped. */
        public void onFailure(boolean lastAttempt) {
        }

        public void onError(CharSequence message) {
        }
    }

    public final Activity activity;
    public FingerprintSession session;
    /**
     * Starts false, so start() and listenForFingerprint() do nothing until it is set.
     */
    public boolean enabled;

    public FingerprintHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens a new session, ending the previous one; does nothing while disabled. */
    public final void start() {
        if (!enabled) {
            return;
        }
        // The previous session is cancelled before it is replaced, so only one session is live at
        // a time.
        if (session != null) {
            session.cancel();
        }
        session = new FingerprintSession();
    }

    /**
     * Listens for a finger in the current session; without enrolled fingerprints, or before
     * start(), nothing happens.
     */
    public final void listenForFingerprint(int maxAttempts, FingerprintCallbackBase callback) {
        // Hardware and enrollment are checked again on every call, not once at start.
        if (!enabled || session == null || !isFingerprintHardwareDetected(activity) || !hasEnrolledFingerprints(activity)) {
            return;
        }
        session.maxAttempts = maxAttempts;
        session.callback = callback;
        // Passing null for the holder means no crypto object is attached.
        authenticate(activity, null, session.signal, session);
    }
}
