/*
 * Forwards child view lookup to AdCommonUtils and keeps the subscriptions management page address
 * as a constant.
 */
package unnamed;

import android.view.View;

public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return AdCommonUtils.findChildViewById(id, rootView);
    }

    /** Where subscriptions are managed; the premium terms name it. */
    public static final String subscriptionsUrl = "https://play.google.com/store/account/subscriptions";
}
