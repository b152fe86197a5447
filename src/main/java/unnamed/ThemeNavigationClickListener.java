/*
 * Click handler for two theme navigation buttons. Kind 0 sends the screen to ThemeLibraryActivity
 * and any other kind sends it to MyThemeActivity. Each target class is wrapped in an
 * ActivityStarter bound to the same screen.
 */
package unnamed;

import android.view.View;

import com.mileza.applocker.activity.theme.library_theme.ThemeLibraryActivity;
import com.mileza.applocker.activity.theme.my_theme.MyThemeActivity;

public final class ThemeNavigationClickListener implements View.OnClickListener
{
    public final int kind;
    public final ThemeScreen screen;

    public ThemeNavigationClickListener(ThemeScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                this.screen.navigate(new ActivityStarter(this.screen, ThemeLibraryActivity.class));
                break;
            // Every kind other than 0, including negative values, takes this branch.
            default:
                this.screen.navigate(new ActivityStarter(this.screen, MyThemeActivity.class));
                break;
        }
    }
}
