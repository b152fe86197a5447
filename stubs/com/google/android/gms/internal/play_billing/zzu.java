// Stand-in for the Play Billing library internals (com.android.billingclient:billing).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzu {
    /** An unmodifiable copy. */
    public static List zzj(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
