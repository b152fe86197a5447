/*
 * Checks the bottom navigation item at the same index as the newly selected ViewPager page; scroll
 * callbacks are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mileza.applocker.activity.MainActivity;

/**
 * Keeps the bottom navigation on the page the user swiped to.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // mainBinding.check is cast to BottomNavigationView, so that view must be one.
        BottomNavigationView navigation = (BottomNavigationView) activity.mainBinding.check;
        // Positions with no matching menu item are skipped instead of failing in getItem.
        if (position >= 0 && position < navigation.getMenu().size()) {
            navigation.getMenu().getItem(position).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
