/*
 * Helpers for priority filtering and for placing an already built ad view into a container.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final class AdNetworkUtils {

    /**
     * A null or empty priority list allows every network.
     */
    public static boolean contains(List<AdNetwork> priority, AdNetwork network) {
        return priority == null || priority.isEmpty() || priority.contains(network);
    }

    /**
     * Moves a pooled ad view into the container. Units that are not views are not shown.
     */
    public static boolean populate(Activity activity, ViewGroup container, AdSpec spec, Object adUnit) {
        if (container == null || !(adUnit instanceof View)) {
            return false;
        }
        View adView = (View) adUnit;
        // A view that has a parent cannot be added elsewhere, so it is first detached from its
        // previous container.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        // The container then holds only this view. A false return means nothing in the container
        // changed.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        return true;
    }
}
