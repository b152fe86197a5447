/*
 * Static helpers: findChildViewById forwards to AdCommonUtils, and checkNotNull either throws with
 * the given name or returns the value.
 */
package unnamed;

import android.view.View;

/** View-binding lookups and argument checks, under the name some callers use. */
public final class CommonUtils {
    public static View findChildViewById(int id, View rootView) {
        return AdCommonUtils.findChildViewById(id, rootView);
    }

    /**
     * Returning the value lets a check and an assignment share one expression.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
