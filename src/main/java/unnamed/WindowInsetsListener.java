/*
 * Receives wrapped insets and returns the ones to pass on.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
