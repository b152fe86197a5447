package com.mileza.applocker.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.LockableViewPager;
import androidx.viewpager.widget.ViewPager;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Keeps the intro controls in step with the selected page. Only page selection is handled.
 */
public final class IntroPageChangeListener implements ViewPager.j {
    public final IntroActivity intro;

    public IntroPageChangeListener(IntroActivity introActivity) {
        this.intro = introActivity;
    }

    /**
     * Page 2 shows the done icon and every other page shows next.
     */
    @Override
    public void c(int position) {
        // Only while swipeLocked is set, swiping is blocked until the pending ad load ends.
        if (intro.swipeLocked) {
            ((LockableViewPager) intro.binding.viewPager).setSwipeLocked(!intro.adLoadPending);
            // The ad is hidden on the middle page only
            if (position <= 0 || position >= 2) {
                intro.Y(View.VISIBLE, (FrameAdLayout) intro.binding.adLayout);
            } else {
                intro.Y(View.GONE, (FrameAdLayout) intro.binding.adLayout);
            }
        }
        ((ImageView) intro.binding.nextButton).setImageResource(position == 2 ? R.drawable.ic_done : R.drawable.ic_next);
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void d(int position, float positionOffset) {
    }
}
