/*
 * Switches the theme library screen to tab 0 when the view is clicked, through
 * ThemeLibraryActivity.switchTab; a repeated click calls it again.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.theme.library_theme.ThemeLibraryActivity;

public final class TabOneClickListener implements View.OnClickListener {
    public final ThemeLibraryActivity activity;

    public TabOneClickListener(ThemeLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThemeLibraryActivity.switchTab(activity, 0);
    }
}
