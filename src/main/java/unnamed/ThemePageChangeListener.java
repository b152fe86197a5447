/*
 * Forwards each page selection in the library pager to ThemeLibraryActivity.switchTab with the new
 * position. Scroll progress and scroll state changes are ignored, so the tabs change only on
 * selection and not while the user drags.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.mileza.applocker.activity.theme.library_theme.ThemeLibraryActivity;

/**
 * Keeps the tabs in step with a swiped page.
 */
public final class ThemePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ThemeLibraryActivity activity;

    public ThemePageChangeListener(ThemeLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        ThemeLibraryActivity.switchTab(activity, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
