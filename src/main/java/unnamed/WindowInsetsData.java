/*
 * Wraps WindowInsetsCompat; ViewSupport unwraps the insets field of a listener's result.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The window insets handed to a view. */
public final class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
