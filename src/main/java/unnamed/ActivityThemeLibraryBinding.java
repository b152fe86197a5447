/*
 * Gives typed access to the theme library screen: two tab labels with an indicator under the
 * chosen one, a ViewPager for the pages, a toolbar, two frames and an included ad slot. inflate
 * creates the tree unattached and may attach it. bind resolves nine required children in a fixed
 * order inside a labelled block and throws on the first one it cannot find. The ad slot is wrapped
 * by AdContainerBinding.bind, which in turn requires its ad_container child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/**
 * Binding of activity_theme_library. indicator is the bar under the chosen tab (id select).
 */
public final class ActivityThemeLibraryBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameBottom;
    public final FrameLayout frameLayout;
    public final AdContainerBinding includedAd;
    public final MaterialToolbar toolbar;
    public final TextView indicator;
    public final TextView tab1;
    public final TextView tab2;
    public final ViewPager viewPager;

    public ActivityThemeLibraryBinding(ConstraintLayout rootView, FrameLayout frameBottom, FrameLayout frameLayout, AdContainerBinding includedAd, MaterialToolbar toolbar, TextView indicator, TextView tab1, TextView tab2, ViewPager viewPager) {
        this.rootView = rootView;
        this.frameBottom = frameBottom;
        this.frameLayout = frameLayout;
        this.includedAd = includedAd;
        this.toolbar = toolbar;
        this.indicator = indicator;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityThemeLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root that
        // bind expects. Attaching when attachToParent is true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_theme_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityThemeLibraryBinding bind(View rootView) {
        // Tracks the id being looked up, so the exception names the first view not found.
        int id;
        missing:
        {
            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (frameBottom == null) break missing;
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
            if (frameLayout == null) break missing;
            id = R.id.includedAd;
            View includedAdView = AdCommonUtils.findChildViewById(id, rootView);
            if (includedAdView == null) break missing;
            // AdContainerBinding.bind throws its own exception if ad_container is absent inside
            // the slot, so a failure there names that inner id rather than includedAd.
            AdContainerBinding includedAd = AdContainerBinding.bind(includedAdView);
            id = R.id.materialToolbar4;
            // Layout ids differ from field names here: toolbar comes from materialToolbar4,
            // indicator from select, and viewPager from view_pager.
            MaterialToolbar toolbar = (MaterialToolbar) AdCommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) break missing;
            id = R.id.select;
            TextView indicator = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (indicator == null) break missing;
            id = R.id.tab1;
            TextView tab1 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (tab1 == null) break missing;
            id = R.id.tab2;
            TextView tab2 = (TextView) AdCommonUtils.findChildViewById(id, rootView);
            if (tab2 == null) break missing;
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) AdCommonUtils.findChildViewById(id, rootView);
            if (viewPager == null) break missing;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityThemeLibraryBinding((ConstraintLayout) rootView, frameBottom, frameLayout, includedAd, toolbar, indicator, tab1, tab2, viewPager);
        }
        // Reached only through a break, with id still set to the view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
