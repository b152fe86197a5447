/*
 * Forwards the pager to DotsIndicator.setViewPager so the indicator follows the pager's pages.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Ties a dots indicator to a view pager. */
public final class DotsPagerBinder {
    public final void attach(DotsIndicator indicator, ViewPager pager) {
        indicator.setViewPager(pager);
    }
}
