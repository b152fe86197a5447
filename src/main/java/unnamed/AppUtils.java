/*
 * Delegates child view lookups to ViewBindingUtils and holds three string constants.
 */
package unnamed;

import android.view.View;


/**
 * View lookups for hand-written bindings, and the app's contact addresses. The addresses are not
 * known here, so they are empty: the feedback and more-apps actions then open nothing.
 */
public final class AppUtils {
    public static final String FEEDBACK_ADDRESS = "";
    public static final String PRIVACY_POLICY = "";
    public static final String MORE_APPS = "";

    /**
     * Takes the id first, then the root view to search.
     */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindingUtils.findChildViewById(id, rootView);
    }
}
