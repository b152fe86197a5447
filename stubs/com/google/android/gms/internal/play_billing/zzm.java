// Stand-in for the Play Billing library internals (com.android.billingclient:billing).
package com.google.android.gms.internal.play_billing;

public final class zzm {
    /** Checks a required value. */
    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
