/*
 * Holds static view helpers and one shared map of property animators keyed by view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** Accessibility and listener queries on views. */
public final class ViewAccessibility {
    /**
     * A WeakHashMap lets a view and its entry be dropped once nothing else holds the view.
     */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> propertyAnimators = new WeakHashMap<>();

    /** Tells whether a view has a click listener set. */
    public interface ClickQuery {
        boolean hasClickListeners(View view);
    }

    public static final class AccessibilityCalls {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
