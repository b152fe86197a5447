/*
 * Binds the views of the intro layout. inflate creates the layout unattached, optionally adds it
 * to the parent, and passes it to bind. bind checks six required children through nested null
 * tests in a fixed order and builds the binding only when all are present. Otherwise it throws,
 * naming the id of the first child not found.
 */
package unnamed;

import android.view.LayoutInflater;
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

/** View binding of activity_intro. */
public final class ActivityIntroBinding {
    public final ConstraintLayout rootView;
    public final FrameAdLayout adView;
    public final ImageView btnNext;
    public final DotsIndicator dotsIndicator;
    public final FrameLayout flIndicator;
    public final ProgressBar progressBar;
    public final LockableViewPager viewPager;

    /** The last argument is not used. */
    public ActivityIntroBinding(ConstraintLayout rootView, FrameAdLayout adView, ImageView btnNext,
            DotsIndicator dotsIndicator, FrameLayout flIndicator, ProgressBar progressBar,
            LockableViewPager viewPager, int unused) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnNext = btnNext;
        this.dotsIndicator = dotsIndicator;
        this.flIndicator = flIndicator;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that root stays the inflated layout, which bind
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested test runs only when the one before it succeeded, so the order of the lookups
     * decides which id is reported when several views are missing.
     */
    public static ActivityIntroBinding bind(View rootView) {
        // id starts at the first required view and is reassigned before each later lookup, so it
        // always names the last view tried.
        int id = R.id.adView;
        FrameAdLayout adView = (FrameAdLayout) AdCommonUtils.findChildViewById(id, rootView);
        if (adView != null) {
            id = R.id.btnNext;
            ImageView btnNext = (ImageView) AdCommonUtils.findChildViewById(id, rootView);
            if (btnNext != null) {
                id = R.id.dots_indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) AdCommonUtils.findChildViewById(id, rootView);
                if (dotsIndicator != null) {
                    id = R.id.flIndicator;
                    FrameLayout flIndicator = (FrameLayout) AdCommonUtils.findChildViewById(id, rootView);
                    if (flIndicator != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) AdCommonUtils.findChildViewById(id, rootView);
                        if (progressBar != null) {
                            id = R.id.viewPager;
                            LockableViewPager viewPager = (LockableViewPager) AdCommonUtils.findChildViewById(id, rootView);
                            if (viewPager != null) {
                                // The ad layout, button, indicator, frame, progress bar and pager
                                // have all been found at this point. rootView is cast to
                                // ConstraintLayout, so a root of another type throws
                                // ClassCastException here.
                                return new ActivityIntroBinding((ConstraintLayout) rootView, adView, btnNext,
                                        dotsIndicator, flIndicator, progressBar, viewPager, 2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested test fails. If, for example, btnNext is missing, id still holds
        // R.id.btnNext and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
