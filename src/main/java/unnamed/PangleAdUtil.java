/*
 * Contract for putting an AdSpec's native banner into a container and reporting its events to a
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Shows Pangle native banners through the Pangle adapter bridge. */
public abstract class PangleAdUtil {
    public abstract void addNativeBanner(Context context, ViewGroup container, AdSpec spec, AdEventListener listener);
}
