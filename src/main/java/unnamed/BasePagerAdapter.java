package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/** The view pager's page adapter. */
public abstract class BasePagerAdapter extends PagerAdapter {
}
