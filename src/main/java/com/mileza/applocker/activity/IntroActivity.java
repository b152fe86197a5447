/*
 * Shows the intro screens: a three-page pager with a dot indicator, a next button and a native ad
 * area. onCreate inflates the layout and checks that all six required child views exist. It then
 * hides the next button, shows a progress bar and starts loading the intro ad, with
 * IntroAdListener as its callback. A remote config flag decides whether swiping the pager is
 * locked. Back steps to the previous page instead of leaving the screen.
 */
package com.mileza.applocker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.LockableViewPager;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import unnamed.ActivityIntroBinding;
import unnamed.AdNetwork;
import unnamed.AdEventListener;
import unnamed.AdPlacement;
import unnamed.BasePagerAdapter;
import unnamed.ClickDispatcher;
import unnamed.DotsPagerBinder;
import unnamed.RemoteConfig;
import unnamed.ScreenTask;
import unnamed.ViewFinder;

public class IntroActivity extends BaseActivity {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int INITIAL_PAGE;
    /**
     * Created once in the constructor and passed to showIntroAd in onCreate.
     */
    public final IntroAdListener adListener;
    /**
     * Null until onCreate succeeds; onBackPressed reads it without a check.
     */
    public ActivityIntroBinding binding;
    /**
     * Read in onCreate from the remote config key "AD_INTRO_TESTING", false when unset, and
     * applied to the pager.
     */
    public boolean swipeLocked;
    public boolean adLoadPending;
    /**
     * True only when the launching intent carries EXTRA_AD_SHOWED set to true; a null intent
     * leaves it false.
     */
    public boolean adShowed;

    public IntroActivity() {
        adShowed = false;
        adLoadPending = false;
        swipeLocked = false;
        adListener = new IntroAdListener();
    }

    static {
        INITIAL_PAGE = 0;
    }

    public static final class IntroSlideAdapter extends BasePagerAdapter {
        /**
         * One layout per page; getCount returns the array length, so adding a page needs only a
         * new entry here.
         */
        public static final int[] slideLayouts =
                {R.layout.intro_slide_1,
                        R.layout.intro_slide_2,
                        R.layout.intro_slide_3};

        public IntroSlideAdapter(int i) {
        }

        @Override
        public final int getCount() {
            return slideLayouts.length;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The inflated page is both added to the container and returned as the page key, which
            // lets isViewFromObject compare by identity and destroyItem remove it by casting.
            var layout = View.inflate(container.getContext(), slideLayouts[position], null);
            container.addView(layout);
            return layout;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public final class IntroAdListener extends AdEventListener {
        /**
         * Points at the enclosing activity.
         */
        public final IntroActivity outer = IntroActivity.this;

        @Override
        public final void onAdLoaded(AdNetwork network, ViewGroup container, Object ad) {
            // Load and failure hand the same task to runOnMainThread, so the intro goes on the same way whatever
            // the ad outcome.
            runOnMainThread(new ScreenTask(this, 14));
        }

        @Override
        public final void onAdFailed(AdNetwork network, ViewGroup container, String message) {
            runOnMainThread(new ScreenTask(this, 14));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var intent = getIntent();
        adShowed = intent != null && intent.getBooleanExtra("EXTRA_AD_SHOWED", false);
        var root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.adView;
        var adView = (FrameAdLayout) ViewFinder.findChildViewById(R.id.adView, root);
        if (adView != null) {
            missingId = R.id.btnNext;
            var btnNext = (ImageView) ViewFinder.findChildViewById(R.id.btnNext, root);
            if (btnNext != null) {
                missingId = R.id.dots_indicator;
                var dotsIndicator = (DotsIndicator) ViewFinder.findChildViewById(R.id.dots_indicator, root);
                if (dotsIndicator != null) {
                    missingId = R.id.flIndicator;
                    var flIndicator = (FrameLayout) ViewFinder.findChildViewById(R.id.flIndicator, root);
                    if (flIndicator != null) {
                        missingId = R.id.progressBar;
                        var progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, root);
                        if (progressBar != null) {
                            missingId = R.id.viewPager;
                            var viewPager = (LockableViewPager) ViewFinder.findChildViewById(R.id.viewPager, root);
                            if (viewPager != null) {
                                // The inflated root is itself the ConstraintLayout and becomes the
                                // content view.
                                var rootLayout = (ConstraintLayout) root;
                                binding = new ActivityIntroBinding(rootLayout, adView, btnNext, dotsIndicator,
                                        flIndicator, progressBar, viewPager, 2);
                                setContentView(rootLayout);
                                hideNavigationBar();
                                swipeLocked = RemoteConfig.getInstance().getBoolean("AD_INTRO_TESTING", false);
                                // The next button starts hidden and the progress bar visible,
                                // before the ad request below.
                                setViewVisibility(View.GONE, binding.btnNext);
                                setViewVisibility(View.VISIBLE, binding.progressBar);
                                // Three native layouts, one per ad network, with autoLoad and
                                // preload both set.
                                var adPlacement = new AdPlacement();
                                adPlacement.unifiedLayoutId = R.layout.custom_ad_intro_unified_native;
                                adPlacement.pangleLayoutId = R.layout.custom_ad_intro_pangle_native;
                                adPlacement.madLayoutId = R.layout.custom_ad_intro_mad_native;
                                adPlacement.autoLoad = true;
                                adPlacement.preload = true;
                                showIntroAd(binding.adView, adPlacement, adListener);
                                binding.viewPager.setSwipeLocked(swipeLocked);
                                binding.viewPager.setAdapter(new IntroSlideAdapter(0));
                                binding.viewPager
                                        .addOnPageChangeListener(new IntroPageChangeListener(this));
                                // Bound after the adapter is set, so the indicator sees the three
                                // pages.
                                var dotsIndicatorPagerBinder = new DotsPagerBinder();
                                dotsIndicatorPagerBinder.attach(binding.dotsIndicator,
                                        binding.viewPager);
                                binding.btnNext.setOnClickListener(new ClickDispatcher(this, 5));
                                // Returning here skips the exception, which is reached only when a
                                // lookup above found nothing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // On page 2 this moves to page 1; on page 0 the value is -1 and nothing happens, and
        // because super is not called, back never closes the intro.
        int previousPage = binding.viewPager.getCurrentItem() - 1;
        if (previousPage >= 0) {
            binding.viewPager.setCurrentItem(previousPage);
        }
    }
}
