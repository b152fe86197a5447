/*
 * Forwards page selection from a ViewPager to AppFragment.selectTab and ignores scroll progress
 * and scroll-state changes.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the tab indicator when the user swipes between the two app lists.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AppFragment fragment;

    public TabPageChangeListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
