// Stand-in for the Play Billing library internals (com.android.billingclient:billing).
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzz {
    /** The first element, or fallback for an empty list. */
    public static Object zza(List list, Object fallback) {
        return list == null || list.isEmpty() ? fallback : list.get(0);
    }
}
