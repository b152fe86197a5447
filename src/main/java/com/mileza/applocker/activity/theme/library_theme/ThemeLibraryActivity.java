/*
 * Builds the theme library screen by inflating its layout, looking up each required child view in
 * a fixed order and wrapping them in a binding before showing the content. Once the views are
 * bound, a pager adapter supplies the pages. The two tab labels and the pager's page-change
 * listener are each handed this activity. The static switchTab keeps the tab colours, the
 * indicator position and the current page in step. The toolbar's navigation icon and the ad
 * container go to BaseActivity's ad helpers, and a missing view makes onCreate throw instead of
 * showing a partial screen.
 */
package com.mileza.applocker.activity.theme.library_theme;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import unnamed.ActivityThemeLibraryBinding;
import unnamed.AdCommonUtils;
import unnamed.AdContainerBinding;
import unnamed.ResourceCompat;
import unnamed.TabOneClickListener;
import unnamed.TabTwoClickListener;
import unnamed.ThemePageChangeListener;
import unnamed.ThemePagerAdapter;

public class ThemeLibraryActivity extends BaseActivity {

    /**
     * Assigned only after every lookup succeeds, and switchTab reads it through the activity, so
     * calling switchTab before onCreate finishes would dereference null.
     */
    public ActivityThemeLibraryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_theme_library, null, false);
        // Tracks which view is being looked up, so a missing one can be reported by name
        int missingId = R.id.frameBottom;
        FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(R.id.frameBottom, root);
        if (frameBottom != null) {
            missingId = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) AdCommonUtils.findChildViewById(R.id.frameLayout, root);
            if (frameLayout != null) {
                missingId = R.id.includedAd;
                View includedAd = AdCommonUtils.findChildViewById(R.id.includedAd, root);
                if (includedAd != null) {
                    // The included ad container is bound as a banner, matching the showBannerAd
                    // call below.
                    AdContainerBinding adBinding = AdContainerBinding.bind(includedAd);
                    missingId = R.id.materialToolbar4;
                    MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(R.id.materialToolbar4, root);
                    if (toolbar != null) {
                        missingId = R.id.select;
                        TextView select = (TextView) AdCommonUtils.findChildViewById(R.id.select, root);
                        if (select != null) {
                            missingId = R.id.tab1;
                            TextView tab1 = (TextView) AdCommonUtils.findChildViewById(R.id.tab1, root);
                            if (tab1 != null) {
                                missingId = R.id.tab2;
                                TextView tab2 = (TextView) AdCommonUtils.findChildViewById(R.id.tab2, root);
                                if (tab2 != null) {
                                    missingId = R.id.view_pager;
                                    ViewPager viewPager = (ViewPager) AdCommonUtils.findChildViewById(R.id.view_pager, root);
                                    if (viewPager != null) {
                                        // The cast needs the layout's root element to be a
                                        // ConstraintLayout; any other root fails here with a
                                        // ClassCastException.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new ActivityThemeLibraryBinding(rootLayout, frameBottom, frameLayout,
                                                adBinding, toolbar, select, tab1, tab2, viewPager);
                                        // The content view is the same root the binding wraps, so
                                        // every binding field refers to a view that is now on
                                        // screen.
                                        setContentView(rootLayout);
                                        hideNavigationBar();

                                        // The adapter is given the activity's support fragment
                                        // manager; how many pages there are and what they hold is
                                        // decided inside ThemePagerAdapter.
                                        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
                                        binding.viewPager.setAdapter(pagerAdapter);

                                        // The toolbar's navigation icon calls showInterstitial
                                        // rather than finish, so any closing of the screen is left
                                        // to that method.
                                        binding.toolbar.setNavigationOnClickListener(view -> showInterstitial());
                                        binding.tab1.setOnClickListener(new TabOneClickListener(this));
                                        binding.tab2.setOnClickListener(new TabTwoClickListener(this));
                                        binding.viewPager.addOnPageChangeListener(new ThemePageChangeListener(this));
                                        // The banner goes into the container of the ad binding
                                        // made from includedAd, with null as the second argument.
                                        showBannerAd(binding.includedAd.adContainer, null);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that lookup's ID. For
        // example, a layout lacking tab2 passes the first five checks, sets missingId to
        // R.id.tab2, fails there and reports tab2's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    // Highlights the chosen tab, slides the indicator under it and shows its page
    public static void switchTab(ThemeLibraryActivity activity, int tab) {
        // Any value other than 0 selects the second tab, so 1, 2 or -1 all give the same result.
        if (tab == 0) {
            activity.binding.tab1.setTextColor(ResourceCompat.getColor(activity, R.color.white));
            activity.binding.tab2.setTextColor(ResourceCompat.getColor(activity, R.color.primary));
            // The indicator slides to x 0, the left edge, over 100 ms.
            activity.binding.indicator.animate().x(0).setDuration(100);
            activity.binding.viewPager.setCurrentItem(0);
        } else {
            activity.binding.tab2.setTextColor(ResourceCompat.getColor(activity, R.color.white));
            activity.binding.tab1.setTextColor(ResourceCompat.getColor(activity, R.color.primary));
            // tab2's width becomes the indicator's x, which places it under tab2 when the two tabs
            // are equal in width and start at the left edge; for example, tabs 540 px wide send it
            // to x 540. Called before layout, getWidth returns 0 and the indicator stays at the
            // left.
            int indicatorX = activity.binding.tab2.getWidth();
            activity.binding.indicator.animate().x(indicatorX).setDuration(100);
            // The pager's registered page-change listener is notified of this change as well.
            activity.binding.viewPager.setCurrentItem(1);

        }
    }
}
