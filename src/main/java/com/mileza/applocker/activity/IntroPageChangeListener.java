/*
 * Updates the hosting IntroActivity whenever an intro page is selected. While swipeLocked is set,
 * it locks or unlocks pager swiping from adLoadPending and hides the ad view on the middle page.
 * On every selection it shows the done icon on page 2 and the next icon elsewhere.
 */
package com.mileza.applocker.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.LockableViewPager;
import androidx.viewpager.widget.ViewPager;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity intro;

    public IntroPageChangeListener(IntroActivity intro) {
        this.intro = intro;
    }

    @Override
    public void onPageSelected(int position) {
        if (intro.swipeLocked) {
            // Swiping ends up locked exactly when adLoadPending is false, and unlocked while it is
            // true.
            intro.binding.viewPager.setSwipeLocked(!intro.adLoadPending);
            // The ad is hidden on the middle page only
            if (position <= 0 || position >= 2) {
                intro.setViewVisibility(View.VISIBLE, intro.binding.adView);
            } else {
                intro.setViewVisibility(View.GONE, intro.binding.adView);
            }
        }
        // Index 2 counts as the last page here, so positions 0 and 1 get ic_next.
        intro.binding.btnNext.setImageResource(position == 2 ? R.drawable.ic_done : R.drawable.ic_next);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
