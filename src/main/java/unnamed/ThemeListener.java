/*
 * Callback that receives the active theme once it has been looked up.
 */
package unnamed;

import com.mileza.applocker.model.Theme;

public interface ThemeListener {
    /** theme is null when no custom theme is active or the load failed. */
    void onThemeLoaded(Theme theme);
}
