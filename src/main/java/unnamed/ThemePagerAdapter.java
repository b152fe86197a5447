/*
 * Supplies a fixed two-page pager of library pages, building each page through
 * ThemeLibraryPageFragment.newInstance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of the theme library: the PIN themes (page 0) and the pattern themes (page 1).
 */
public final class ThemePagerAdapter extends FragmentPagerAdapter {
    public ThemePagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the page on screen reaches the resumed state; the others stay
        // merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final Fragment getItem(int position) {
        // Any position other than 0 maps to mode 1.
        return ThemeLibraryPageFragment.newInstance(position == 0 ? 0 : 1);
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
